/*
 * Binds the views of the fragment_mine layout, whose root is a LinearLayout, to typed final fields
 * so callers reach them without repeated lookups. An instance comes from inflate, which builds the
 * view tree and hands it to bind, or from bind directly on a tree inflated elsewhere. bind
 * resolves each of the thirteen children by resource ID in a fixed order. It either builds the
 * binding with all of them or throws on the first ID it cannot find. Every field is set once in
 * the private constructor and never reassigned.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

/**
 * <p>
 * 这个类被用来访问布局中的视图。
 * 这段代码在公开的API中是{@link androidx.viewbinding.ViewBinding}对象。
 * </p><p>
 * 本类及所有{@code getters}方法均是{@code @NonNull}的。
 * </p>
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, while the child views
   * are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlMyPublish;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlVipOpen;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvVipTimeout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout llHead,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlMyPublish, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlVipOpen, @NonNull TextView tvNoLogin, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvVipTimeout) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llHead = llHead;
    this.rlAbout = rlAbout;
    this.rlAgreement = rlAgreement;
    this.rlMyPublish = rlMyPublish;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSetting = rlSetting;
    this.rlShare = rlShare;
    this.rlVipOpen = rlVipOpen;
    this.tvNoLogin = tvNoLogin;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVipTimeout = tvVipTimeout;
  }

  /**
   * Returns the exact root view that was passed to bind, typed as LinearLayout through the
   * covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies layout parameters and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error below.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks out past the return and
    // leaves id set to the view that was not found.
    missingId: {
      // Each ID is stored in id before its lookup so that a break leaves id naming the failing
      // view. For example, if iv_head is found but ll_content is not, id stays R.id.ll_content and
      // the remaining eleven views are never searched.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_my_publish;
      RelativeLayout rlMyPublish = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPublish == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_vip_open;
      RelativeLayout rlVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_no_login;
      TextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_timeout;
      TextView tvVipTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTimeout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root of the passed tree is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivHead, llContent, llHead, rlAbout,
          rlAgreement, rlMyPublish, rlPrivacyPolicy, rlSetting, rlShare, rlVipOpen, tvNoLogin,
          tvPhoneNum, tvVipTimeout);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, such as one
    // ending in id/ll_content, so the error names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
