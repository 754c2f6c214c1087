package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;
import com.ixbelix.local.ui.widget.TitleBarLayout;

/**
 * Typed handles to every ID'd view in activity_invite_friend. The included share layout is exposed
 * as its own binding. The root here is a FrameLayout, unlike the LinearLayout-rooted bindings
 * beside it.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final CommonButton buttonShare;

  @NonNull
  public final CommonButton buttonTopInvitationCode;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ImageView ivScjl;

  @NonNull
  public final ImageView ivShouyi;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopQrCode;

  @NonNull
  public final ImageView ivWdsy;

  @NonNull
  public final ImageView ivXiaohao;

  @NonNull
  public final ImageView ivYqhy;

  /**
   * This is not a raw view. The included share layout is wrapped in its own binding, so its
   * children are reached through this field.
   */
  @NonNull
  public final LayoutShareBinding layoutShare;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The same ID name is an ADSmartRefreshLayout in ActivityInviteListBinding. Here it must be a
   * SwipeRefreshLayout, because the ID alone does not fix the type.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvFList;

  @NonNull
  public final TextView tvToDayProfit;

  @NonNull
  public final TextView tvTotalDayProfit;

  @NonNull
  public final View viewProfitLine;

  @NonNull
  public final View viewText1;

  @NonNull
  public final View viewText2;

  @NonNull
  public final View viewTop;

  /**
   * The parameter order matches both the field order and the argument order in bind(). Adding or
   * removing a view means changing all three in step.
   */
  private ActivityInviteFriendBinding(@NonNull FrameLayout rootView,
      @NonNull CommonButton buttonSave, @NonNull CommonButton buttonShare,
      @NonNull CommonButton buttonTopInvitationCode, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ImageView ivScjl,
      @NonNull ImageView ivShouyi, @NonNull ImageView ivTop, @NonNull ImageView ivTopQrCode,
      @NonNull ImageView ivWdsy, @NonNull ImageView ivXiaohao, @NonNull ImageView ivYqhy,
      @NonNull LayoutShareBinding layoutShare, @NonNull LinearLayout llButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextView text21, @NonNull TextView text22, @NonNull TitleBarLayout titleBar,
      @NonNull TextView tvFList, @NonNull TextView tvToDayProfit,
      @NonNull TextView tvTotalDayProfit, @NonNull View viewProfitLine, @NonNull View viewText1,
      @NonNull View viewText2, @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.buttonTopInvitationCode = buttonTopInvitationCode;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ivScjl = ivScjl;
    this.ivShouyi = ivShouyi;
    this.ivTop = ivTop;
    this.ivTopQrCode = ivTopQrCode;
    this.ivWdsy = ivWdsy;
    this.ivXiaohao = ivXiaohao;
    this.ivYqhy = ivYqhy;
    this.layoutShare = layoutShare;
    this.llButton = llButton;
    this.refreshLayout = refreshLayout;
    this.text11 = text11;
    this.text12 = text12;
    this.text21 = text21;
    this.text22 = text22;
    this.titleBar = titleBar;
    this.tvFList = tvFList;
    this.tvToDayProfit = tvToDayProfit;
    this.tvTotalDayProfit = tvTotalDayProfit;
    this.viewProfitLine = viewProfitLine;
    this.viewText1 = viewText1;
    this.viewText2 = viewText2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root comes back for binding. Attaching happens after.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    // This dereferences parent, so a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Only the earliest absent view in this order gets reported. With several missing, fixing one
    // can expose the next.
    missingId: {
      id = R.id.button_save;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      CommonButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_top_invitation_code;
      CommonButton buttonTopInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopInvitationCode == null) {
        break missingId;
      }

      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.iv_scjl;
      ImageView ivScjl = ViewBindings.findChildViewById(rootView, id);
      if (ivScjl == null) {
        break missingId;
      }

      id = R.id.iv_shouyi;
      ImageView ivShouyi = ViewBindings.findChildViewById(rootView, id);
      if (ivShouyi == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_qr_code;
      ImageView ivTopQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTopQrCode == null) {
        break missingId;
      }

      id = R.id.iv_wdsy;
      ImageView ivWdsy = ViewBindings.findChildViewById(rootView, id);
      if (ivWdsy == null) {
        break missingId;
      }

      id = R.id.iv_xiaohao;
      ImageView ivXiaohao = ViewBindings.findChildViewById(rootView, id);
      if (ivXiaohao == null) {
        break missingId;
      }

      id = R.id.iv_yqhy;
      ImageView ivYqhy = ViewBindings.findChildViewById(rootView, id);
      if (ivYqhy == null) {
        break missingId;
      }

      id = R.id.layout_share;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      // The nested binding runs its own lookups. Any exception from LayoutShareBinding.bind
      // propagates from here, before the remaining views below are looked up.
      LayoutShareBinding binding_layoutShare = LayoutShareBinding.bind(layoutShare);

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is generic, so the declared type acts as the check. A view of another class
      // under this ID fails with ClassCastException, not with the missing-ID exception.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_1_1;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text_1_2;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text_2_1;
      TextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text_2_2;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_f_list;
      TextView tvFList = ViewBindings.findChildViewById(rootView, id);
      if (tvFList == null) {
        break missingId;
      }

      id = R.id.tv_to_day_profit;
      TextView tvToDayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvToDayProfit == null) {
        break missingId;
      }

      id = R.id.tv_total_day_profit;
      TextView tvTotalDayProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDayProfit == null) {
        break missingId;
      }

      id = R.id.view_profit_line;
      View viewProfitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewProfitLine == null) {
        break missingId;
      }

      id = R.id.view_text_1;
      View viewText1 = ViewBindings.findChildViewById(rootView, id);
      if (viewText1 == null) {
        break missingId;
      }

      id = R.id.view_text_2;
      View viewText2 = ViewBindings.findChildViewById(rootView, id);
      if (viewText2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout; otherwise the cast throws.
      return new ActivityInviteFriendBinding((FrameLayout) rootView, buttonSave, buttonShare,
          buttonTopInvitationCode, cl1, cl2, cl3, ivScjl, ivShouyi, ivTop, ivTopQrCode, ivWdsy,
          ivXiaohao, ivYqhy, binding_layoutShare, llButton, refreshLayout, text11, text12, text21,
          text22, titleBar, tvFList, tvToDayProfit, tvTotalDayProfit, viewProfitLine, viewText1,
          viewText2, viewTop);
    }
    // getResourceName yields the full "package:id/name" form for the failed lookup held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
