/*
 * Inflates or wraps the activity_setting layout, keeping its LinearLayout root together with the
 * logout button, the clear-cache row and its text view, and a second text view. bind resolves
 * those four children in order. A holder is returned only when all are present; otherwise a
 * NullPointerException reports the first missing id by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton buttonLogout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvUserCancel;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton buttonLogout, @NonNull RelativeLayout rlClearCache,
      @NonNull TextView tvClearCache, @NonNull TextView tvUserCancel) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.rlClearCache = rlClearCache;
    this.tvClearCache = tvClearCache;
    this.tvUserCancel = tvUserCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view, not the parent, comes back for bind; a requested
    // attach then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a failed search leaves id pointing at that view. For
    // example, a layout without tv_clear_cache reports tv_clear_cache, since the two earlier
    // lookups passed.
    missingId: {
      id = R.id.button_logout;
      CommonButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_user_cancel;
      TextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      // All four lookups returned non-null views; the root cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, buttonLogout, rlClearCache,
          tvClearCache, tvUserCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
