/*
 * Binds the dialog_little_black_house layout, a ConstraintLayout root, to a close ImageView and
 * four TextViews. The inflate overloads inflate that layout and hand its root to bind, which can
 * also take a root inflated elsewhere. bind checks the five children one by one and builds the
 * binding only when every check passes, so a binding never holds a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

public final class DialogLittleBlackHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSealAccount;

  @NonNull
  public final TextView tvSealInvitation;

  @NonNull
  public final TextView tvSealIp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after confirming that each argument is non-null.
   */
  private DialogLittleBlackHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvSealAccount,
      @NonNull TextView tvSealInvitation, @NonNull TextView tvSealIp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvSealAccount = tvSealAccount;
    this.tvSealInvitation = tvSealInvitation;
    this.tvSealIp = tvSealIp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLittleBlackHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLittleBlackHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching during
    // inflation. This way, though, the call always returns the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_little_black_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLittleBlackHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null check leaves this block with id still set to the failed lookup, so one error path
    // serves all five views.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_seal_account;
      TextView tvSealAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSealAccount == null) {
        break missingId;
      }

      id = R.id.tv_seal_invitation;
      TextView tvSealInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvSealInvitation == null) {
        break missingId;
      }

      id = R.id.tv_seal_ip;
      TextView tvSealIp = ViewBindings.findChildViewById(rootView, id);
      if (tvSealIp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogLittleBlackHouseBinding((ConstraintLayout) rootView, ivClose,
          tvSealAccount, tvSealInvitation, tvSealIp, tvTitle);
    }
    // Example: a layout lacking tv_seal_ip breaks at the third TextView check, and the message
    // ends with package:id/tv_seal_ip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
