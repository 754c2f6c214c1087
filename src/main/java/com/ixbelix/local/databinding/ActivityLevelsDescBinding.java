package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

/**
 * Holds the views of activity_levels_desc. Its IDs mix camelCase and snake_case, such as
 * tvLevelDesc and load_view, while the field names are camelCase either way.
 */
public final class ActivityLevelsDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A NestedScrollView inside the LinearLayout root, required like every other view here.
   */
  @NonNull
  public final NestedScrollView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvUpDesc;

  @NonNull
  public final TextView tvUpTitle;

  private ActivityLevelsDescBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView loadView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelTitle, @NonNull TextView tvUpDesc,
      @NonNull TextView tvUpTitle) {
    this.rootView = rootView;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelTitle = tvLevelTitle;
    this.tvUpDesc = tvUpDesc;
    this.tvUpTitle = tvUpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind()
    // expects.
    View root = inflater.inflate(R.layout.activity_levels_desc, parent, false);
    // A null parent is only valid with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelsDescBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Six lookups in declaration order. The first one that comes back null ends the search and
    // skips the rest.
    missingId: {
      id = R.id.load_view;
      NestedScrollView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvUpDesc;
      TextView tvUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDesc == null) {
        break missingId;
      }

      id = R.id.tvUpTitle;
      TextView tvUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityLevelsDescBinding((LinearLayout) rootView, loadView, recyclerView,
          tvLevelDesc, tvLevelTitle, tvUpDesc, tvUpTitle);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
