/*
 * Gives typed access to the eight child views of the fragment_publish_add layout under a
 * LinearLayout root, among them CommonButton and InputEditText widgets and a RecyclerView. inflate
 * builds the tree and passes it to bind. bind resolves each child by resource ID in declaration
 * order and returns a binding holding all of them, or throws naming the first one it cannot find.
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

/**
 * <p>
 * 这个类被用来访问布局中的视图。
 * 这段代码在公开的API中是{@link androidx.viewbinding.ViewBinding}对象。
 * </p><p>
 * 本类及所有{@code getters}方法均是{@code @NonNull}的。
 * </p>
 */
public final class FragmentPublishAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonPublish;

  @NonNull
  public final InputEditText etContent;

  @NonNull
  public final InputEditText etTitle;

  /**
   * Declared as LinearLayout. findChildViewById is generic, so the cast happens at this field's
   * assignment in bind, and the layout element with this ID must be a LinearLayout or bind throws
   * ClassCastException.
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

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private FragmentPublishAddBinding(@NonNull LinearLayout rootView,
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

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentPublishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type decide how the root's layout
    // attributes are read, without adding the root to it yet.
    View root = inflater.inflate(R.layout.fragment_publish_add, parent, false);
    if (attachToParent) {
      // Attaches only on request; parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishAddBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its ID for the error below.
    int id;
    // Any lookup below that returns null breaks here, skipping the return, and control falls to
    // the error that reports the current id.
    missingId: {
      // Assigned before the lookup so the error can name it. If button_publish and et_content
      // exist but et_title does not, the break leaves id at R.id.et_title.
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

      // The cast requires the root of the given tree to be a LinearLayout, otherwise
      // ClassCastException.
      return new FragmentPublishAddBinding((LinearLayout) rootView, buttonPublish, etContent,
          etTitle, rlPublicLocation, rlPublicType, rvImage, tvPublicLocation, tvPublicType);
    }
    // Converts the failing ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
