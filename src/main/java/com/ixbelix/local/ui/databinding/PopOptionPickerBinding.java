/*
 * Binds the option picker popup layout. inflate builds the view tree, and bind collects the cancel
 * text, the confirm text and the wheel view by id. These are kept beside the frame root. Lookups
 * run in order, and the first missing view aborts with an exception that names it.
 */
package com.ixbelix.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.ixbelix.local.R;

public final class PopOptionPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView options1;

  private PopOptionPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull WheelView options1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.options1 = options1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added by hand below only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOptionPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps out of this block to the error path, with id still holding the view
    // that was absent.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout root of another type throws
      // ClassCastException.
      return new PopOptionPickerBinding((FrameLayout) rootView, btnCancel, btnConfirm, options1);
    }
    // The message uses the id's resource name in package:type/entry form rather than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
