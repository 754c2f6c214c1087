/*
 * Holds typed references to the item_vip_type layout: its ConstraintLayout root and, inside it,
 * one View and three TextViews. Both inflate overloads end in bind, which looks up each child by
 * ID and either returns a holder whose final fields are all non-null or throws.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTimeLong;

  @NonNull
  public final TextView tvTips;

  private ItemVipTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView tvMoney, @NonNull TextView tvTimeLong, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tvMoney = tvMoney;
    this.tvTimeLong = tvTimeLong;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built for the root. Attaching is
    // left false because inflate would then return the parent rather than the layout root.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A break out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID whose lookup gave null.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time_long;
      TextView tvTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLong == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new ItemVipTypeBinding((ConstraintLayout) rootView, bgView, tvMoney, tvTimeLong,
          tvTips);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_money is reported as a
    // name ending in ":id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
