/*
 * Binds the fragment_welfare layout: a LinearLayout root holding an ADSmartRefreshLayout and a
 * RecyclerView. inflate creates the tree and passes it to bind, which looks up both children by ID
 * and either builds the binding or throws naming the missing one.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.ADSmartRefreshLayout;

/**
 * <p>
 * 这个类被用来访问布局中的视图。
 * 这段代码在公开的API中是{@link androidx.viewbinding.ViewBinding}对象。
 * </p><p>
 * 本类及所有{@code getters}方法均是{@code @NonNull}的。
 * </p>
 */
public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom widget type; the layout element with ID refreshLayout must be this class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWelfare;

  private FragmentWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWelfare) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvWelfare = rvWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here; attaching is decided by attachToParent just
    // below.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error below.
    int id;
    // A null from either lookup breaks here, and the ID recorded just before that lookup goes into
    // the error.
    missingId: {
      // Checked first: if refreshLayout is missing, rv_welfare is never searched and the message
      // names refreshLayout.
      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a LinearLayout for the cast.
      return new FragmentWelfareBinding((LinearLayout) rootView, refreshLayout, rvWelfare);
    }
    // Gives the missing view's full resource name instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
