/*
 * Binds the views of layout activity_vip_open_old into one object with a typed public field for
 * each child view that has an id. Callers either go through inflate, which builds the view tree
 * from the layout and hands its root to bind, or call bind directly on a tree that already exists.
 * bind looks up all fifteen children in a fixed order. It then either builds the binding through
 * the private constructor or throws, naming the first id it could not find, so a returned binding
 * never holds a null view.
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

public final class ActivityVipOpenOldBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind and reachable only through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the child with the matching id, resolved once in bind,
   * so callers need no findViewById calls or null checks of their own.
   */
  @NonNull
  public final CommonButton buttonPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textFb;

  @NonNull
  public final TextView textGg;

  @NonNull
  public final TextView textPayTips;

  @NonNull
  public final TextView textSb;

  @NonNull
  public final TextView textSh;

  @NonNull
  public final TextView textUnLock;

  @NonNull
  public final TextView textYqTips;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind, which has already null-checked every argument.
   */
  private ActivityVipOpenOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonPay, @NonNull ImageView ivClose, @NonNull RecyclerView rvVip,
      @NonNull StatusView statusView, @NonNull TextView textFb, @NonNull TextView textGg,
      @NonNull TextView textPayTips, @NonNull TextView textSb, @NonNull TextView textSh,
      @NonNull TextView textUnLock, @NonNull TextView textYqTips, @NonNull TextView tvAgreement,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRenew, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.ivClose = ivClose;
    this.rvVip = rvVip;
    this.statusView = statusView;
    this.textFb = textFb;
    this.textGg = textGg;
    this.textPayTips = textPayTips;
    this.textSb = textSb;
    this.textSh = textSh;
    this.textUnLock = textUnLock;
    this.textYqTips = textYqTips;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenew = tvRenew;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same view that bind received, so the binding and its caller share one view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build layout
   * params from, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityVipOpenOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's layout params;
    // attaching happens just below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_vip_open_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Reaching the return at the end of this block means every lookup found its view; any earlier
    // break skips the constructor entirely.
    missingId: {
      id = R.id.button_pay;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // or when rootView is not a ViewGroup.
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

      id = R.id.text_pay_tips;
      TextView textPayTips = ViewBindings.findChildViewById(rootView, id);
      if (textPayTips == null) {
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

      id = R.id.text_un_lock;
      TextView textUnLock = ViewBindings.findChildViewById(rootView, id);
      if (textUnLock == null) {
        break missingId;
      }

      id = R.id.text_yq_tips;
      TextView textYqTips = ViewBindings.findChildViewById(rootView, id);
      if (textYqTips == null) {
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

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with ClassCastException
      // only once every child id was found.
      return new ActivityVipOpenOldBinding((ConstraintLayout) rootView, buttonPay, ivClose, rvVip,
          statusView, textFb, textGg, textPayTips, textSb, textSh, textUnLock, textYqTips,
          tvAgreement, tvPrivacyPolicy, tvRenew, tvTips);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
