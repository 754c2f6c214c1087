/*
 * Gives typed access to the views of the fragment_reward layout so callers need no repeated
 * findViewById calls. Callers get an instance from one of the inflate overloads, or from bind when
 * they already hold an inflated view. bind checks that the expected child IDs exist and throws if
 * one is absent, naming the missing ID. Once built, the instance only exposes the final fields and
 * the root, so the view hierarchy must not be swapped out underneath it.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's lookup of each required child view.
 */
public final class FragmentRewardBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts the passed view to
   * SwipeRefreshLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CommonButton buttonChoujiang;

  @NonNull
  public final CommonButton buttonFenxiang;

  @NonNull
  public final CommonButton buttonShiping;

  @NonNull
  public final CommonButton buttonSign;

  @NonNull
  public final CommonButton buttonWithdraw;

  @NonNull
  public final CommonButton buttonYaoqing;

  /**
   * The image views and buttons below are non-null on any instance, because bind stops and throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView ivChoujiang;

  @NonNull
  public final ImageView ivFenxiang;

  @NonNull
  public final ImageView ivMeiri;

  @NonNull
  public final ImageView ivShiping;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivYaoqing;

  /**
   * Found by ID like the other children, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final NestedScrollView loadView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both, so calls on
   * either affect one widget.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only the view is bound here; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView textAmountTaskTips;

  @NonNull
  public final TextView textChoujiang;

  @NonNull
  public final TextView textFenxiang;

  @NonNull
  public final TextView textMeiri;

  @NonNull
  public final TextView textShiping;

  @NonNull
  public final TextView textSubChoujiang;

  @NonNull
  public final TextView textSubFenxiang;

  @NonNull
  public final TextView textSubMeir;

  @NonNull
  public final TextView textSubShiping;

  @NonNull
  public final TextView textSubYaoqing;

  @NonNull
  public final TextView textTixianMore;

  @NonNull
  public final TextView textYaoqing;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNumChoujiang;

  @NonNull
  public final TextView tvNumFenxiang;

  @NonNull
  public final TextView tvNumMeiri;

  @NonNull
  public final TextView tvNumShiping;

  @NonNull
  public final TextView tvNumYaoqing;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewTopLine;

  /**
   * Only stores the references it is given, with no checks; bind has already ensured each one is
   * non-null before calling it.
   */
  private FragmentRewardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CommonButton buttonChoujiang, @NonNull CommonButton buttonFenxiang,
      @NonNull CommonButton buttonShiping, @NonNull CommonButton buttonSign,
      @NonNull CommonButton buttonWithdraw, @NonNull CommonButton buttonYaoqing,
      @NonNull ImageView ivChoujiang, @NonNull ImageView ivFenxiang, @NonNull ImageView ivMeiri,
      @NonNull ImageView ivShiping, @NonNull ImageView ivTop, @NonNull ImageView ivTop2,
      @NonNull ImageView ivYaoqing, @NonNull NestedScrollView loadView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvRank,
      @NonNull TextView textAmountTaskTips, @NonNull TextView textChoujiang,
      @NonNull TextView textFenxiang, @NonNull TextView textMeiri, @NonNull TextView textShiping,
      @NonNull TextView textSubChoujiang, @NonNull TextView textSubFenxiang,
      @NonNull TextView textSubMeir, @NonNull TextView textSubShiping,
      @NonNull TextView textSubYaoqing, @NonNull TextView textTixianMore,
      @NonNull TextView textYaoqing, @NonNull TextView tvCoins, @NonNull TextView tvNumChoujiang,
      @NonNull TextView tvNumFenxiang, @NonNull TextView tvNumMeiri, @NonNull TextView tvNumShiping,
      @NonNull TextView tvNumYaoqing, @NonNull TextView tvTips, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.buttonChoujiang = buttonChoujiang;
    this.buttonFenxiang = buttonFenxiang;
    this.buttonShiping = buttonShiping;
    this.buttonSign = buttonSign;
    this.buttonWithdraw = buttonWithdraw;
    this.buttonYaoqing = buttonYaoqing;
    this.ivChoujiang = ivChoujiang;
    this.ivFenxiang = ivFenxiang;
    this.ivMeiri = ivMeiri;
    this.ivShiping = ivShiping;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.ivYaoqing = ivYaoqing;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.rvRank = rvRank;
    this.textAmountTaskTips = textAmountTaskTips;
    this.textChoujiang = textChoujiang;
    this.textFenxiang = textFenxiang;
    this.textMeiri = textMeiri;
    this.textShiping = textShiping;
    this.textSubChoujiang = textSubChoujiang;
    this.textSubFenxiang = textSubFenxiang;
    this.textSubMeir = textSubMeir;
    this.textSubShiping = textSubShiping;
    this.textSubYaoqing = textSubYaoqing;
    this.textTixianMore = textTixianMore;
    this.textYaoqing = textYaoqing;
    this.tvCoins = tvCoins;
    this.tvNumChoujiang = tvNumChoujiang;
    this.tvNumFenxiang = tvNumFenxiang;
    this.tvNumMeiri = tvNumMeiri;
    this.tvNumShiping = tvNumShiping;
    this.tvNumYaoqing = tvNumYaoqing;
    this.tvTips = tvTips;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Returns the root that bind received, which callers typically hand back as the fragment's
   * content view.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so root is the inflated
    // layout itself and can be passed to bind; with true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child ID still throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, not only one produced by the inflate
   * overloads in this class.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block instead of throwing on the spot, so a
    // single throw site after the block reports whichever lookup failed.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that could not
      // be found and the error message can name it.
      id = R.id.button_choujiang;
      // The lookup searches the root's subtree for this ID, and the result is assigned to the
      // declared type, so the layout element must be compatible with CommonButton or the
      // assignment fails with a ClassCastException rather than this method's message.
      CommonButton buttonChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoujiang == null) {
        break missingId;
      }

      id = R.id.button_fenxiang;
      CommonButton buttonFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (buttonFenxiang == null) {
        break missingId;
      }

      id = R.id.button_shiping;
      CommonButton buttonShiping = ViewBindings.findChildViewById(rootView, id);
      if (buttonShiping == null) {
        break missingId;
      }

      id = R.id.button_sign;
      CommonButton buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.button_withdraw;
      CommonButton buttonWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithdraw == null) {
        break missingId;
      }

      id = R.id.button_yaoqing;
      CommonButton buttonYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (buttonYaoqing == null) {
        break missingId;
      }

      id = R.id.iv_choujiang;
      ImageView ivChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (ivChoujiang == null) {
        break missingId;
      }

      id = R.id.iv_fenxiang;
      ImageView ivFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivFenxiang == null) {
        break missingId;
      }

      id = R.id.iv_meiri;
      ImageView ivMeiri = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiri == null) {
        break missingId;
      }

      id = R.id.iv_shiping;
      ImageView ivShiping = ViewBindings.findChildViewById(rootView, id);
      if (ivShiping == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Lookups run in field order, so if both iv_top and iv_top_2 are absent, only iv_top is
      // reported, since the first null ends the block.
      id = R.id.iv_top_2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.iv_yaoqing;
      ImageView ivYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.load_view;
      NestedScrollView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // No lookup is done for this one: the root view is used directly, so id is not updated here
      // and a failure at this step would come from the cast, not from the missing-ID path.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_rank;
      // Binding the list does not populate it; rows appear only once a caller attaches an adapter.
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.text_amount_task_tips;
      TextView textAmountTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTaskTips == null) {
        break missingId;
      }

      id = R.id.text_choujiang;
      TextView textChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (textChoujiang == null) {
        break missingId;
      }

      id = R.id.text_fenxiang;
      TextView textFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (textFenxiang == null) {
        break missingId;
      }

      id = R.id.text_meiri;
      TextView textMeiri = ViewBindings.findChildViewById(rootView, id);
      if (textMeiri == null) {
        break missingId;
      }

      id = R.id.text_shiping;
      TextView textShiping = ViewBindings.findChildViewById(rootView, id);
      if (textShiping == null) {
        break missingId;
      }

      id = R.id.text_sub_choujiang;
      TextView textSubChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (textSubChoujiang == null) {
        break missingId;
      }

      id = R.id.text_sub_fenxiang;
      TextView textSubFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (textSubFenxiang == null) {
        break missingId;
      }

      id = R.id.text_sub_meir;
      TextView textSubMeir = ViewBindings.findChildViewById(rootView, id);
      if (textSubMeir == null) {
        break missingId;
      }

      id = R.id.text_sub_shiping;
      TextView textSubShiping = ViewBindings.findChildViewById(rootView, id);
      if (textSubShiping == null) {
        break missingId;
      }

      id = R.id.text_sub_yaoqing;
      TextView textSubYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (textSubYaoqing == null) {
        break missingId;
      }

      id = R.id.text_tixian_more;
      TextView textTixianMore = ViewBindings.findChildViewById(rootView, id);
      if (textTixianMore == null) {
        break missingId;
      }

      id = R.id.text_yaoqing;
      TextView textYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (textYaoqing == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_num_choujiang;
      TextView tvNumChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (tvNumChoujiang == null) {
        break missingId;
      }

      id = R.id.tv_num_fenxiang;
      TextView tvNumFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_num_meiri;
      TextView tvNumMeiri = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMeiri == null) {
        break missingId;
      }

      id = R.id.tv_num_shiping;
      TextView tvNumShiping = ViewBindings.findChildViewById(rootView, id);
      if (tvNumShiping == null) {
        break missingId;
      }

      id = R.id.tv_num_yaoqing;
      TextView tvNumYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (tvNumYaoqing == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      // Declared as a plain View, so any view type with this ID satisfies the lookup.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again here for
      // the rootView field, the same object already stored in refreshLayout.
      return new FragmentRewardBinding((SwipeRefreshLayout) rootView, buttonChoujiang,
          buttonFenxiang, buttonShiping, buttonSign, buttonWithdraw, buttonYaoqing, ivChoujiang,
          ivFenxiang, ivMeiri, ivShiping, ivTop, ivTop2, ivYaoqing, loadView, refreshLayout, rvRank,
          textAmountTaskTips, textChoujiang, textFenxiang, textMeiri, textShiping,
          textSubChoujiang, textSubFenxiang, textSubMeir, textSubShiping, textSubYaoqing,
          textTixianMore, textYaoqing, tvCoins, tvNumChoujiang, tvNumFenxiang, tvNumMeiri,
          tvNumShiping, tvNumYaoqing, tvTips, viewTopLine);
    }
    // Runs only after a break, converting the numeric ID into its resource name in
    // package:type/entry form; for example, if tv_coins were absent, every earlier lookup
    // succeeds, id holds R.id.tv_coins, and its resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound instance and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
