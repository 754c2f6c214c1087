/*
 * Inflates or wraps the activity_phone_login layout and keeps typed references to its login
 * button, four input fields, two images, three row containers and the countdown button. bind finds
 * the children in a fixed order and stops at the first absent one, throwing with that id's
 * resource name; otherwise it builds the holder with every field non-null. The FrameLayout root is
 * held twice: as the private root returned by getRoot and as the public rootView.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;
import com.ixbelix.local.ui.widget.InputEditText;
import com.ixbelix.local.ui.widget.TimeButton;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CommonButton buttonLogin;

  @NonNull
  public final InputEditText etGraphicalCaptcha;

  @NonNull
  public final InputEditText etPassword;

  @NonNull
  public final InputEditText etPhone;

  @NonNull
  public final InputEditText etVcode;

  @NonNull
  public final ImageView ivGraphicalCaptcha;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llGraphicalCaptcha;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVcode;

  /**
   * Refers to the same object as root, because bind casts the passed view for each and passes both
   * into the constructor.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TimeButton tbGetVcode;

  private ActivityPhoneLoginBinding(@NonNull FrameLayout root, @NonNull CommonButton buttonLogin,
      @NonNull InputEditText etGraphicalCaptcha, @NonNull InputEditText etPassword,
      @NonNull InputEditText etPhone, @NonNull InputEditText etVcode,
      @NonNull ImageView ivGraphicalCaptcha, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llGraphicalCaptcha, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVcode, @NonNull FrameLayout rootView, @NonNull TimeButton tbGetVcode) {
    this.root = root;
    this.buttonLogin = buttonLogin;
    this.etGraphicalCaptcha = etGraphicalCaptcha;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVcode = etVcode;
    this.ivGraphicalCaptcha = ivGraphicalCaptcha;
    this.ivRefresh = ivRefresh;
    this.llGraphicalCaptcha = llGraphicalCaptcha;
    this.llPhone = llPhone;
    this.llVcode = llVcode;
    this.rootView = rootView;
    this.tbGetVcode = tbGetVcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching manually keeps the parent-derived layout params while returning
    // the inflated view, not the parent, for bind. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order, and the first null decides which id appears in the exception;
    // a layout missing both et_phone and et_vcode, for example, reports et_phone.
    missingId: {
      id = R.id.button_login;
      CommonButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.et_graphical_captcha;
      InputEditText etGraphicalCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etGraphicalCaptcha == null) {
        break missingId;
      }

      id = R.id.et_password;
      InputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      InputEditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.iv_graphical_captcha;
      ImageView ivGraphicalCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivGraphicalCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_graphical_captcha;
      LinearLayout llGraphicalCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (llGraphicalCaptcha == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_vcode;
      LinearLayout llVcode = ViewBindings.findChildViewById(rootView, id);
      if (llVcode == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, so the root is taken by casting. A root that is not a FrameLayout throws
      // ClassCastException here, before tb_get_vcode is checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tb_get_vcode;
      TimeButton tbGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (tbGetVcode == null) {
        break missingId;
      }

      return new ActivityPhoneLoginBinding((FrameLayout) rootView, buttonLogin, etGraphicalCaptcha,
          etPassword, etPhone, etVcode, ivGraphicalCaptcha, ivRefresh, llGraphicalCaptcha, llPhone,
          llVcode, rootView_, tbGetVcode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
