/*
 * Binds the VIP-open layout to typed references: a ConstraintLayout root, a pay CommonButton, a
 * close ImageView, a RecyclerView, a StatusView and nine TextViews. The inflate overloads create
 * the view tree and delegate to bind. bind looks up all thirteen children in the order of the
 * constructor parameters and fails fast on the first absent one. Every field is final and non-null
 * once construction succeeds, so callers can use the fields without checks.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;
import com.yanzhenjie.sofia.StatusView;

/**
 * The views are public final fields, while the root stays private and is reached only through
 * getRoot.
 */
public final class ActivityVipOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textFb;

  @NonNull
  public final TextView textGg;

  @NonNull
  public final TextView textSb;

  @NonNull
  public final TextView textSh;

  @NonNull
  public final TextView textSy;

  @NonNull
  public final TextView textUnLock;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * This constructor is private, so instances come only from bind, which has found every argument
   * in the same view tree.
   */
  private ActivityVipOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonPay, @NonNull ImageView ivClose, @NonNull RecyclerView rvVip,
      @NonNull StatusView statusView, @NonNull TextView textAll, @NonNull TextView textFb,
      @NonNull TextView textGg, @NonNull TextView textSb, @NonNull TextView textSh,
      @NonNull TextView textSy, @NonNull TextView textUnLock, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.ivClose = ivClose;
    this.rvVip = rvVip;
    this.statusView = statusView;
    this.textAll = textAll;
    this.textFb = textFb;
    this.textGg = textGg;
    this.textSb = textSb;
    this.textSh = textSh;
    this.textSy = textSy;
    this.textUnLock = textUnLock;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, because no
    // parent can generate them, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent generate layout params
    // from the root's attributes. It also makes inflate return the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_vip_open, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below skips the return and lands on the error path, and id tells that
    // path which lookup failed.
    missingId: {
      id = R.id.button_pay;
      CommonButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_fb;
      TextView textFb = ViewBindings.findChildViewById(rootView, id);
      if (textFb == null) {
        break missingId;
      }

      id = R.id.text_gg;
      TextView textGg = ViewBindings.findChildViewById(rootView, id);
      if (textGg == null) {
        break missingId;
      }

      id = R.id.text_sb;
      TextView textSb = ViewBindings.findChildViewById(rootView, id);
      if (textSb == null) {
        break missingId;
      }

      id = R.id.text_sh;
      TextView textSh = ViewBindings.findChildViewById(rootView, id);
      if (textSh == null) {
        break missingId;
      }

      id = R.id.text_sy;
      TextView textSy = ViewBindings.findChildViewById(rootView, id);
      if (textSy == null) {
        break missingId;
      }

      id = R.id.text_un_lock;
      TextView textUnLock = ViewBindings.findChildViewById(rootView, id);
      if (textUnLock == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout, even if every
      // child was found.
      return new ActivityVipOpenBinding((ConstraintLayout) rootView, buttonPay, ivClose, rvVip,
          statusView, textAll, textFb, textGg, textSb, textSh, textSy, textUnLock, tvAgreement,
          tvPrivacyPolicy);
    }
    // Example: if only tv_privacy_policy is absent, all twelve earlier lookups succeed and the
    // last check breaks. The message then names the view in the form package:id/tv_privacy_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
