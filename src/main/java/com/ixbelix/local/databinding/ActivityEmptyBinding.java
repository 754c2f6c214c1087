/*
 * Binds the activity_empty layout, which exposes only its ConstraintLayout root and has no child
 * lookups. inflate inflates the view unattached, adds it to the parent if asked, then bind wraps
 * the root.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbelix.local.R;

import java.util.Objects;

/**
 * 空界面
 */
public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // With attach set to false, parent only supplies layout parameters. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message "rootView". A root that is
        // not a ConstraintLayout throws ClassCastException at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityEmptyBinding((ConstraintLayout) rootView);
    }
}
