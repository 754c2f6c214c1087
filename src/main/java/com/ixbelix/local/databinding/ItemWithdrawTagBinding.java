/*
 * Binds the item_withdraw_tag layout, a RelativeLayout root holding one TextView and one
 * ImageView, to typed fields. The inflate overloads inflate the layout and hand the root to bind,
 * which resolves the two children by ID and throws if either is absent.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

public final class ItemWithdrawTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind takes it from the root by a
   * cast rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout groupView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final ImageView tvTag;

  private ItemWithdrawTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupView, @NonNull TextView tvItem, @NonNull ImageView tvTag) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.tvItem = tvItem;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step cannot fail with a missing ID. A
      // root that is not a RelativeLayout raises ClassCastException here, before any lookup runs.
      RelativeLayout groupView = (RelativeLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemWithdrawTagBinding((RelativeLayout) rootView, groupView, tvItem, tvTag);
    }
    // id still holds whichever of tv_item or tv_tag was not found, since each lookup assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
