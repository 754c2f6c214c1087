/*
 * Binds the item_report layout, whose root is a TextView. The root and tvContent are one object,
 * so text set through either shows on the same view. inflate creates that view and bind wraps it
 * after a null check.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbelix.local.R;

/**
 * <p>
 * 这个类被用来访问布局中的视图。
 * 这段代码在公开的API中是{@link androidx.viewbinding.ViewBinding}对象。
 * </p><p>
 * 本类及所有{@code getters}方法均是{@code @NonNull}的。
 * </p>
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as the private root, not a child of it.
   */
  @NonNull
  public final TextView tvContent;

  private ItemReportBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under attachToParent's control.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root view itself serves as tvContent, so it must be a TextView or
    // this cast throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    // Passes the same reference twice, once as root and once as tvContent.
    return new ItemReportBinding((TextView) rootView, tvContent);
  }
}
