/*
 * Binds the activity_login layout, which has a FrameLayout root, to seven required child views: a
 * CheckBox, two LinearLayout containers and four TextViews. inflate always inflates the view
 * unattached, attaches it with addView when asked, then defers to bind. bind fetches the children
 * in field order and throws NullPointerException naming the first one missing. The root is cast
 * rather than searched for. It is held both privately for getRoot() and publicly as rootView.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

/**
 * 登录界面
 */
public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CheckBox cbServiceClause;

    /**
     * ivPhoneLogin is declared as a TextView and ivWxLogin as a LinearLayout, so only those
     * classes' methods are available on them without a cast.
     */
    @NonNull
    public final TextView ivPhoneLogin;

    @NonNull
    public final LinearLayout ivWxLogin;

    @NonNull
    public final LinearLayout llServiceClause;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvServiceClause;

    @NonNull
    public final TextView viewOtherLogin;

    private ActivityLoginBinding(@NonNull FrameLayout root, @NonNull CheckBox cbServiceClause, @NonNull TextView ivPhoneLogin, @NonNull LinearLayout ivWxLogin, @NonNull LinearLayout llServiceClause, @NonNull FrameLayout rootView, @NonNull TextView tvForgetPassword, @NonNull TextView tvServiceClause, @NonNull TextView viewOtherLogin) {
        this.root = root;
        this.cbServiceClause = cbServiceClause;
        this.ivPhoneLogin = ivPhoneLogin;
        this.ivWxLogin = ivWxLogin;
        this.llServiceClause = llServiceClause;
        this.rootView = rootView;
        this.tvForgetPassword = tvForgetPassword;
        this.tvServiceClause = tvServiceClause;
        this.viewOtherLogin = viewOtherLogin;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the same object as the public rootView field.
        return root;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does so once. A null parent with
        // attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so the exception names whichever view broke
        // out first. If only ll_service_clause is missing, the message names it and the later
        // lookups never run.
        missingId:
        {
            id = R.id.cb_service_clause;
            CheckBox cbServiceClause = ViewBindings.findChildViewById(rootView, R.id.cb_service_clause);
            if (cbServiceClause == null) {
                break missingId;
            }

            id = R.id.iv_phone_login;
            TextView ivPhoneLogin = ViewBindings.findChildViewById(rootView, R.id.iv_phone_login);
            if (ivPhoneLogin == null) {
                break missingId;
            }

            id = R.id.ivWxLogin;
            LinearLayout ivWxLogin = ViewBindings.findChildViewById(rootView, R.id.ivWxLogin);
            if (ivWxLogin == null) {
                break missingId;
            }

            id = R.id.ll_service_clause;
            LinearLayout llServiceClause = ViewBindings.findChildViewById(rootView, R.id.ll_service_clause);
            if (llServiceClause == null) {
                break missingId;
            }

            // This is a cast, not a lookup; a root other than a FrameLayout throws
            // ClassCastException.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, R.id.tv_forget_password);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_service_clause;
            TextView tvServiceClause = ViewBindings.findChildViewById(rootView, R.id.tv_service_clause);
            if (tvServiceClause == null) {
                break missingId;
            }

            // ivWxLogin and viewOtherLogin use camelCase IDs while the others use snake_case.
            // Renaming an ID in the layout means renaming the matching R.id reference here.
            id = R.id.viewOtherLogin;
            TextView viewOtherLogin = ViewBindings.findChildViewById(rootView, R.id.viewOtherLogin);
            if (viewOtherLogin == null) {
                break missingId;
            }

            return new ActivityLoginBinding((FrameLayout) rootView, cbServiceClause, ivPhoneLogin, ivWxLogin, llServiceClause, rootView_, tvForgetPassword, tvServiceClause, viewOtherLogin);
        }
        // getResourceName renders the failing ID as a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
