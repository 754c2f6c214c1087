/*
 * Binds the activity_forget_password layout, which has a FrameLayout root, to twelve child views:
 * a button, four InputEditText fields, two images, three LinearLayout rows, a TimeButton and a
 * plain View. inflate inflates the view unattached, adds it to the parent if asked, then calls
 * bind. bind looks up each child in field order and stops at the first missing one, throwing
 * NullPointerException with its resource name. The root is cast rather than looked up. It is held
 * twice, as the private root behind getRoot() and as the public rootView.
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

/**
 * 忘记密码界面
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
    /**
     * Same object as the public rootView field; this is the one getRoot() returns.
     */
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

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TimeButton tbGetVcode;

    /**
     * Typed as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View viewMask;

    /**
     * Each parameter is stored unchanged, and the parameter order matches the lookup order in
     * bind. Adding a view therefore means changing the fields, this signature and the call in bind
     * together.
     */
    private ActivityForgetPasswordBinding(@NonNull FrameLayout root, @NonNull CommonButton buttonLogin, @NonNull InputEditText etGraphicalCaptcha, @NonNull InputEditText etPassword, @NonNull InputEditText etPhone, @NonNull InputEditText etVcode, @NonNull ImageView ivGraphicalCaptcha, @NonNull ImageView ivRefresh, @NonNull LinearLayout llGraphicalCaptcha, @NonNull LinearLayout llPhone, @NonNull LinearLayout llVcode, @NonNull FrameLayout rootView, @NonNull TimeButton tbGetVcode, @NonNull View viewMask) {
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
        this.viewMask = viewMask;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView attaches the view exactly
        // once. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so when a lookup returns null and breaks out,
        // id names that view. With et_phone absent, for example, the three earlier lookups succeed
        // and the message names et_phone.
        missingId:
        {
            id = R.id.button_login;
            CommonButton buttonLogin = ViewBindings.findChildViewById(rootView, R.id.button_login);
            if (buttonLogin == null) {
                break missingId;
            }

            id = R.id.et_graphical_captcha;
            InputEditText etGraphicalCaptcha = ViewBindings.findChildViewById(rootView, R.id.et_graphical_captcha);
            if (etGraphicalCaptcha == null) {
                break missingId;
            }

            id = R.id.et_password;
            InputEditText etPassword = ViewBindings.findChildViewById(rootView, R.id.et_password);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            InputEditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_vcode;
            InputEditText etVcode = ViewBindings.findChildViewById(rootView, R.id.et_vcode);
            if (etVcode == null) {
                break missingId;
            }

            id = R.id.iv_graphical_captcha;
            ImageView ivGraphicalCaptcha = ViewBindings.findChildViewById(rootView, R.id.iv_graphical_captcha);
            if (ivGraphicalCaptcha == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.iv_refresh);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ll_graphical_captcha;
            LinearLayout llGraphicalCaptcha = ViewBindings.findChildViewById(rootView, R.id.ll_graphical_captcha);
            if (llGraphicalCaptcha == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, R.id.ll_phone);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_vcode;
            LinearLayout llVcode = ViewBindings.findChildViewById(rootView, R.id.ll_vcode);
            if (llVcode == null) {
                break missingId;
            }

            // The root is taken by cast, not by ID. A root that is not a FrameLayout throws
            // ClassCastException here, after the ten lookups above have run.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.tb_get_vcode;
            TimeButton tbGetVcode = ViewBindings.findChildViewById(rootView, R.id.tb_get_vcode);
            if (tbGetVcode == null) {
                break missingId;
            }

            // This is the last required child; control reaches the constructor call only when it
            // is found.
            id = R.id.view_mask;
            View viewMask = ViewBindings.findChildViewById(rootView, R.id.view_mask);
            if (viewMask == null) {
                break missingId;
            }

            // root and rootView_ are the same object, passed twice.
            return new ActivityForgetPasswordBinding((FrameLayout) rootView, buttonLogin, etGraphicalCaptcha, etPassword, etPhone, etVcode, ivGraphicalCaptcha, ivRefresh, llGraphicalCaptcha, llPhone, llVcode, rootView_, tbGetVcode, viewMask);
        }
        // Reached only through a break. getResourceName gives the ID's package:type/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
