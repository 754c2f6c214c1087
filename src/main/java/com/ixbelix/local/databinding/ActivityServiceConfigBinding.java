/*
 * Inflates or wraps the activity_service_config layout and holds typed references to a checkbox,
 * two EditText inputs, three RecyclerViews and a TitleBarLayout. Control goes from either inflate
 * overload to bind, which resolves the seven children one after another and builds the holder only
 * when none is absent. On the first missing id it throws a NullPointerException naming that id, so
 * a returned instance never carries a null field.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.TitleBarLayout;

public final class ActivityServiceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSaveLoca;

  @NonNull
  public final EditText etApi;

  @NonNull
  public final EditText etH5;

  @NonNull
  public final RecyclerView rvApi;

  @NonNull
  public final RecyclerView rvH5;

  @NonNull
  public final RecyclerView rvTotal;

  @NonNull
  public final TitleBarLayout titleView;

  private ActivityServiceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSaveLoca, @NonNull EditText etApi, @NonNull EditText etH5,
      @NonNull RecyclerView rvApi, @NonNull RecyclerView rvH5, @NonNull RecyclerView rvTotal,
      @NonNull TitleBarLayout titleView) {
    this.rootView = rootView;
    this.cbSaveLoca = cbSaveLoca;
    this.etApi = etApi;
    this.etH5 = etH5;
    this.rvApi = rvApi;
    this.rvH5 = rvH5;
    this.rvTotal = rvTotal;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that it is what bind receives; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_service_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order; if, say, et_h5 and rv_total are both absent, the exception
    // names et_h5 because its check comes first.
    missingId: {
      id = R.id.cb_save_loca;
      CheckBox cbSaveLoca = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveLoca == null) {
        break missingId;
      }

      id = R.id.et_api;
      EditText etApi = ViewBindings.findChildViewById(rootView, id);
      if (etApi == null) {
        break missingId;
      }

      id = R.id.et_h5;
      EditText etH5 = ViewBindings.findChildViewById(rootView, id);
      if (etH5 == null) {
        break missingId;
      }

      id = R.id.rv_api;
      RecyclerView rvApi = ViewBindings.findChildViewById(rootView, id);
      if (rvApi == null) {
        break missingId;
      }

      id = R.id.rv_h5;
      RecyclerView rvH5 = ViewBindings.findChildViewById(rootView, id);
      if (rvH5 == null) {
        break missingId;
      }

      id = R.id.rv_total;
      RecyclerView rvTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvTotal == null) {
        break missingId;
      }

      // TitleBarLayout is checked last, so a layout lacking only the title bar passes the six
      // earlier checks before failing here.
      id = R.id.titleView;
      TitleBarLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level view type throws ClassCastException
      // in this cast.
      return new ActivityServiceConfigBinding((LinearLayout) rootView, cbSaveLoca, etApi, etH5,
          rvApi, rvH5, rvTotal, titleView);
    }
    // Only reached by a break, with id holding the absent view's id, which getResourceName turns
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
