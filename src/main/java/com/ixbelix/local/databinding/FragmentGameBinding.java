/*
 * Binds layout fragment_game. inflate turns the layout into a view tree and calls bind on its
 * root. bind fetches five required children by id before calling the private constructor. A
 * missing id stops bind at the first gap with a NullPointerException carrying that id's resource
 * name, so a returned binding has every field set.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewTopLine;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivTop, @NonNull ImageView ivTop2, @NonNull RecyclerView rvList,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.rvList = rvList;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the returned root is detached and its layout params
   * are left to whoever adds it.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater; passing true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five lookups run in declaration order, which decides which id the exception names when
    // several are missing.
    missingId: {
      id = R.id.iv_ad;
      // Returns null if no view below rootView has the id; the root itself is never matched.
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Casting after the lookups means a root of the wrong type throws ClassCastException only
      // when every child was present.
      return new FragmentGameBinding((ConstraintLayout) rootView, ivAd, ivTop, ivTop2, rvList,
          viewTopLine);
    }
    // The resource name replaces the bare int so the failure points at a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
