/*
 * Binds the activity_main layout, which has a LinearLayout root, to a FragmentContainerView and a
 * CommonTabLayout. inflate inflates the view unattached, attaches it on request, then calls bind.
 * bind looks up both children and throws NullPointerException naming the first one missing.
 * loadView has no lookup of its own.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.ixbelix.local.R;

/**
 * 主页界面
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView frameLayout;

    @NonNull
    public final LinearLayout loadView;

    @NonNull
    public final CommonTabLayout tabLayout;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView frameLayout, @NonNull CommonTabLayout tabLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        // loadView is set to the root itself, so loadView and getRoot() return the same
        // LinearLayout.
        this.loadView = rootView;
        this.tabLayout = tabLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView attaches the view once.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so the exception names the one that failed. If
            // frameLayout is missing, tabLayout is never searched.
            id = R.id.frameLayout;
            FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            // The root is cast, not found by ID; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, frameLayout, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
