/*
 * View binding for item_levels_desc_item, a LinearLayout row of four text views for exp, gold,
 * income and level. Both inflate overloads inflate the layout without attaching, optionally add
 * the root to the parent, and hand it to bind. bind resolves the four ids in order. It either
 * returns a fully populated binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

public final class ItemLevelsDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLevel;

  private ItemLevelsDescItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExp,
      @NonNull TextView tvGold, @NonNull TextView tvIncome, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.tvExp = tvExp;
    this.tvGold = tvGold;
    this.tvIncome = tvIncome;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelsDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelsDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_levels_desc_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelsDescItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run exp, gold, income, level; since id is set before each one, the message reports
    // the first that failed.
    missingId: {
      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemLevelsDescItemBinding((LinearLayout) rootView, tvExp, tvGold, tvIncome, tvLevel);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
