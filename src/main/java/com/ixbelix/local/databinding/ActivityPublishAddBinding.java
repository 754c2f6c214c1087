/*
 * Inflates or wraps the activity_publish_add layout and exposes its publish button, title and
 * content inputs, the type and location rows with their text views, and the image RecyclerView.
 * Every inflate call funnels into bind. bind resolves the eight children in declaration order and
 * either returns a holder with all fields non-null or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;
import com.ixbelix.local.ui.widget.InputEditText;

public final class ActivityPublishAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublish;

  @NonNull
  public final InputEditText etContent;

  @NonNull
  public final InputEditText etTitle;

  /**
   * Typed as a LinearLayout while rlPublicType is a RelativeLayout; a view of another class under
   * this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlPublicLocation;

  @NonNull
  public final RelativeLayout rlPublicType;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvPublicLocation;

  @NonNull
  public final TextView tvPublicType;

  private ActivityPublishAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonPublish, @NonNull InputEditText etContent,
      @NonNull InputEditText etTitle, @NonNull LinearLayout rlPublicLocation,
      @NonNull RelativeLayout rlPublicType, @NonNull RecyclerView rvImage,
      @NonNull TextView tvPublicLocation, @NonNull TextView tvPublicType) {
    this.rootView = rootView;
    this.buttonPublish = buttonPublish;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rlPublicLocation = rlPublicLocation;
    this.rlPublicType = rlPublicType;
    this.rvImage = rvImage;
    this.tvPublicLocation = tvPublicLocation;
    this.tvPublicType = tvPublicType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller then places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so this call returns the inflated view rather than the
    // parent. Attaching is done explicitly, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_publish_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null and breaks out, id still
    // names that view, such as et_title when the title input is absent.
    missingId: {
      id = R.id.button_publish;
      CommonButton buttonPublish = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.et_content;
      InputEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      InputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rl_public_location;
      LinearLayout rlPublicLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicLocation == null) {
        break missingId;
      }

      id = R.id.rl_public_type;
      RelativeLayout rlPublicType = ViewBindings.findChildViewById(rootView, id);
      if (rlPublicType == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_public_location;
      TextView tvPublicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicLocation == null) {
        break missingId;
      }

      id = R.id.tv_public_type;
      TextView tvPublicType = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityPublishAddBinding((LinearLayout) rootView, buttonPublish, etContent,
          etTitle, rlPublicLocation, rlPublicType, rvImage, tvPublicLocation, tvPublicType);
    }
    // Converts the failing id to its full resource name so the exception text names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
