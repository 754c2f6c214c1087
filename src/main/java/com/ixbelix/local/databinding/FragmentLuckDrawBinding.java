/*
 * Binds layout fragment_luck_draw, whose root is a SwipeRefreshLayout wrapping a title bar, a top
 * ConstraintLayout, images, two lists and several text views. inflate builds the tree and passes
 * the root to bind. bind fetches ten children by id in a fixed order and takes the root itself as
 * refreshLayout. Any missing child aborts bind with a NullPointerException naming that id.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.TitleBarLayout;

public final class FragmentLuckDrawBinding implements ViewBinding {
  /**
   * The same object as refreshLayout; bind sets both from the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView buttonChoujiang;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivUserTop;

  /**
   * Not a child: bind fills it with the root view, so calls on it act on the view getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCjUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvCjUserMore;

  @NonNull
  public final TextView tvMarquee;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TitleBarLayout zwTitleBar;

  /**
   * Private, so instances exist only after bind has checked every child lookup.
   */
  private FragmentLuckDrawBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView buttonChoujiang, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivTop, @NonNull ImageView ivUserTop,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvCjUser,
      @NonNull RecyclerView rvUser, @NonNull TextView tvCjUserMore, @NonNull TextView tvMarquee,
      @NonNull TextView tvOpenDate, @NonNull TitleBarLayout zwTitleBar) {
    this.rootView = rootView;
    this.buttonChoujiang = buttonChoujiang;
    this.clTop = clTop;
    this.ivTop = ivTop;
    this.ivUserTop = ivUserTop;
    this.refreshLayout = refreshLayout;
    this.rvCjUser = rvCjUser;
    this.rvUser = rvUser;
    this.tvCjUserMore = tvCjUserMore;
    this.tvMarquee = tvMarquee;
    this.tvOpenDate = tvOpenDate;
    this.zwTitleBar = zwTitleBar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; addView below attaches when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters: button_choujiang is checked first and zw_title_bar last, so with several ids
    // missing the message names the earliest in this sequence.
    missingId: {
      id = R.id.button_choujiang;
      TextView buttonChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoujiang == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_user_top;
      ImageView ivUserTop = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTop == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView and never matches rootView itself, so the root
      // is taken by a cast. A root of another type throws ClassCastException here, after the first
      // four lookups have passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_cj_user;
      RecyclerView rvCjUser = ViewBindings.findChildViewById(rootView, id);
      if (rvCjUser == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_cj_user_more;
      TextView tvCjUserMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCjUserMore == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_open_date;
      TextView tvOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDate == null) {
        break missingId;
      }

      id = R.id.zw_title_bar;
      // The generic lookup casts whatever view carries zw_title_bar to TitleBarLayout, so a
      // different view class there throws ClassCastException rather than returning null.
      TitleBarLayout zwTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zwTitleBar == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as refreshLayout.
      return new FragmentLuckDrawBinding((SwipeRefreshLayout) rootView, buttonChoujiang, clTop,
          ivTop, ivUserTop, refreshLayout, rvCjUser, rvUser, tvCjUserMore, tvMarquee, tvOpenDate,
          zwTitleBar);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
