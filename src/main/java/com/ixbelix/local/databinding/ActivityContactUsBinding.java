/*
 * Binds the activity_contact_us layout, whose root is a LinearLayout, to three required child
 * views. inflate inflates the view unattached, attaches it to the parent on request, then hands
 * off to bind. bind looks the children up in a fixed order. At the first one not found it throws
 * NullPointerException carrying that view's resource name; otherwise it casts the root and builds
 * the binding.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

/**
 * 联系我们界面
 */
public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlContactUs;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvVersionName;

    private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContactUs, @NonNull TextView tvContactUs, @NonNull TextView tvVersionName) {
        this.rootView = rootView;
        this.rlContactUs = rlContactUs;
        this.tvContactUs = tvContactUs;
        this.tvVersionName = tvVersionName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached with addView only after inflating, so bind always sees it
        // unattached. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the constructor and jumps to the exception, with
        // id still holding the view just searched.
        missingId:
        {
            id = R.id.rl_contact_us;
            RelativeLayout rlContactUs = ViewBindings.findChildViewById(rootView, R.id.rl_contact_us);
            if (rlContactUs == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, R.id.tv_contact_us);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, R.id.tv_version_name);
            if (tvVersionName == null) {
                break missingId;
            }

            // The root is kept only in the private rootView field and reached through getRoot();
            // no public field duplicates it.
            return new ActivityContactUsBinding((LinearLayout) rootView, rlContactUs, tvContactUs, tvVersionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
