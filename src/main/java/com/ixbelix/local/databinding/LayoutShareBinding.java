/*
 * Exposes typed references to the views of the layout_share layout, whose ConstraintLayout root is
 * also published as clShare. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the button, three image views, a LinearLayout and a plain View by ID, and throws
 * naming the first one missing.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton buttonInvitationCode;

  /**
   * This is the same object as the private rootView, so code holding the binding can reach the
   * root either through this field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivFenxiangbg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSut;

  @NonNull
  public final View viewTop;

  private LayoutShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton buttonInvitationCode, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivFenxiangbg, @NonNull ImageView ivQrCode, @NonNull ImageView ivTop,
      @NonNull LinearLayout llSut, @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonInvitationCode = buttonInvitationCode;
    this.clShare = clShare;
    this.ivFenxiangbg = ivFenxiangbg;
    this.ivQrCode = ivQrCode;
    this.ivTop = ivTop;
    this.llSut = llSut;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only shapes the layout parameters. The
    // optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_invitation_code;
      CommonButton buttonInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvitationCode == null) {
        break missingId;
      }

      // clShare is taken from the root by a cast instead of a lookup. Because the cast sits after
      // the first lookup, a missing button_invitation_code is reported before a wrong root type
      // could raise ClassCastException here.
      ConstraintLayout clShare = (ConstraintLayout) rootView;

      id = R.id.iv_fenxiangbg;
      ImageView ivFenxiangbg = ViewBindings.findChildViewById(rootView, id);
      if (ivFenxiangbg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_sut;
      LinearLayout llSut = ViewBindings.findChildViewById(rootView, id);
      if (llSut == null) {
        break missingId;
      }

      // viewTop is declared as a plain View, so any widget class carrying this ID is accepted.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LayoutShareBinding((ConstraintLayout) rootView, buttonInvitationCode, clShare,
          ivFenxiangbg, ivQrCode, ivTop, llSut, viewTop);
    }
    // Example: if iv_qr_code is absent, the button and iv_fenxiangbg lookups succeed, the
    // iv_qr_code lookup breaks with id set to R.id.iv_qr_code, and that ID's resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
