/*
 * Gives typed access to the views of the activity_reward_my_levels layout. Its root is a
 * LinearLayout holding a level ProgressBar, five level TextViews, a RecyclerView, a refresh layout
 * and a title bar. inflate creates the view tree and hands it to bind, and bind can also be called
 * on a tree inflated elsewhere. The constructor runs only after all nine lookups succeed, so no
 * field of an existing instance is null.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.ADSmartRefreshLayout;
import com.ixbelix.local.ui.widget.TitleBarLayout;

public final class ActivityRewardMyLevelsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than a
   * plain View, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ADSmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelMax;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelUnit;

  private ActivityRewardMyLevelsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLevel, @NonNull RecyclerView recyclerView,
      @NonNull ADSmartRefreshLayout refreshLayout, @NonNull TitleBarLayout titleBar,
      @NonNull TextView tvLevelCurrent, @NonNull TextView tvLevelDesc, @NonNull TextView tvLevelMax,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvLevelUnit) {
    this.rootView = rootView;
    this.pbLevel = pbLevel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelMax = tvLevelMax;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelUnit = tvLevelUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardMyLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The root then has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardMyLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the return value is the layout root itself. Attaching
    // is then done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_my_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardMyLevelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView and their descendants, not
    // rootView itself. The lookups run in field order and stop at the first null. For example, if
    // tvLevelMax were missing, id would still hold R.id.tvLevelMax at the break, and the two
    // lookups after it would never run.
    missingId: {
      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ADSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLevelCurrent;
      TextView tvLevelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLevelMax;
      TextView tvLevelMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelMax == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvLevelUnit;
      TextView tvLevelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUnit == null) {
        break missingId;
      }

      return new ActivityRewardMyLevelsBinding((LinearLayout) rootView, pbLevel, recyclerView,
          refreshLayout, titleBar, tvLevelCurrent, tvLevelDesc, tvLevelMax, tvLevelTitle,
          tvLevelUnit);
    }
    // getResourceName turns the integer id into its full resource name. The message therefore
    // names the missing view, for example one ending in id/tvLevelMax, instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
