/*
 * Gives typed access to the twelve views of the layout_dialog_signin layout under a RelativeLayout
 * root: a close button, a content container, two progress bars, a RecyclerView and seven text
 * views. The inflate overloads inflate the layout, optionally attach it, and delegate to bind.
 * bind looks up every view by ID in declaration order and either returns a fully populated,
 * immutable binding or throws, naming the first missing ID. No field is ever left null.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;

public final class LayoutDialogSigninBinding implements ViewBinding {
  /**
   * The inflated or supplied root is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar pbLevel;

  @NonNull
  public final ProgressBar pbSign;

  @NonNull
  public final RecyclerView recyclerViewGold;

  @NonNull
  public final TextView tvIncomeGold;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelExp;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLevelUnit;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignDesc;

  /**
   * The constructor is private, so instances come only from bind, which checks that every argument
   * was found. The constructor itself performs no checks.
   */
  private LayoutDialogSigninBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibClose, @NonNull LinearLayout layoutContent,
      @NonNull ProgressBar pbLevel, @NonNull ProgressBar pbSign,
      @NonNull RecyclerView recyclerViewGold, @NonNull TextView tvIncomeGold,
      @NonNull TextView tvLevelCurrent, @NonNull TextView tvLevelExp,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvLevelUnit, @NonNull TextView tvSignDays,
      @NonNull TextView tvSignDesc) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.layoutContent = layoutContent;
    this.pbLevel = pbLevel;
    this.pbSign = pbSign;
    this.recyclerViewGold = recyclerViewGold;
    this.tvIncomeGold = tvIncomeGold;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelExp = tvLevelExp;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLevelUnit = tvLevelUnit;
    this.tvSignDays = tvSignDays;
    this.tvSignDesc = tvSignDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout parameters from
    // parent without attaching the view; if parent is null, the root gets none. When
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failures: each break skips the constructor and
    // falls through to the throw below, with id set to the ID that was being looked up.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.pbSign;
      ProgressBar pbSign = ViewBindings.findChildViewById(rootView, id);
      if (pbSign == null) {
        break missingId;
      }

      id = R.id.recyclerViewGold;
      // findChildViewById searches the root's descendants and returns the view cast to the
      // declared type. A view with this ID but a different class therefore fails with
      // ClassCastException rather than returning null.
      RecyclerView recyclerViewGold = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGold == null) {
        break missingId;
      }

      id = R.id.tvIncomeGold;
      TextView tvIncomeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGold == null) {
        break missingId;
      }

      id = R.id.tvLevelCurrent;
      TextView tvLevelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      id = R.id.tvLevelExp;
      TextView tvLevelExp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExp == null) {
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

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      id = R.id.tvSignDesc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout. The argument order must match
      // the constructor's parameter order, because several arguments share the TextView type and
      // would be swapped without any error.
      return new LayoutDialogSigninBinding((RelativeLayout) rootView, ibClose, layoutContent,
          pbLevel, pbSign, recyclerViewGold, tvIncomeGold, tvLevelCurrent, tvLevelExp, tvLevelTitle,
          tvLevelUnit, tvSignDays, tvSignDesc);
    }
    // This line is reached only through a break, and it reports the resource name of the missing
    // ID in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
