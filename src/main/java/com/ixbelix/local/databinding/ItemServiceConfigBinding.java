/*
 * Binds the item_service_config layout: a LinearLayout root holding one CheckedTextView. inflate
 * creates the tree and calls bind, which finds the CheckedTextView by ID and throws naming that ID
 * if it is absent.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

/**
 * <p>
 * 这个类被用来访问布局中的视图。
 * 这段代码在公开的API中是{@link androidx.viewbinding.ViewBinding}对象。
 * </p><p>
 * 本类及所有{@code getters}方法均是{@code @NonNull}的。
 * </p>
 */
public final class ItemServiceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckedTextView holds its own checked state; code reading it through this field sees
   * whatever state the view currently has.
   */
  @NonNull
  public final CheckedTextView cbServiceName;

  private ItemServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView cbServiceName) {
    this.rootView = rootView;
    this.cbServiceName = cbServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here; it is attached only if attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_service_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceConfigBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.cb_service_name;
      // findChildViewById is generic, so the layout element with ID cb_service_name must be a
      // CheckedTextView or this assignment throws ClassCastException.
      CheckedTextView cbServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceName == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout for the cast.
      return new ItemServiceConfigBinding((LinearLayout) rootView, cbServiceName);
    }
    // Names the missing cb_service_name ID in package:id/entry form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
