/*
 * Binding for item_task, whose entire layout is one ImageView, so the binding carries only that
 * root and performs no child lookups.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbelix.local.R;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemTaskBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params; attaching happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not an ImageView.
    return new ItemTaskBinding((ImageView) rootView);
  }
}
