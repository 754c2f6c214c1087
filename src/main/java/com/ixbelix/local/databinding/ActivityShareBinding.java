/*
 * Gives typed access to the views of the activity_share layout. Its root is a FrameLayout with
 * save and share buttons, a title bar, and an included share layout wrapped in its own
 * LayoutShareBinding. bind resolves the children in order and builds the nested binding from the
 * layout_share view as soon as that view is found. The inflate overloads only create the view tree
 * before delegating to bind.
 */
package com.ixbelix.local.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbelix.local.R;
import com.ixbelix.local.ui.widget.CommonButton;
import com.ixbelix.local.ui.widget.TitleBarLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonButton buttonSave;

  @NonNull
  public final CommonButton buttonShare;

  /**
   * Built by LayoutShareBinding.bind from the view found under layout_share, instead of being
   * stored as a plain View field.
   */
  @NonNull
  public final LayoutShareBinding layoutShare;

  @NonNull
  public final TitleBarLayout titleBar;

  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull CommonButton buttonSave,
      @NonNull CommonButton buttonShare, @NonNull LayoutShareBinding layoutShare,
      @NonNull TitleBarLayout titleBar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.layoutShare = layoutShare;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the FrameLayout root is returned rather than parent. Parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_save;
      CommonButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      CommonButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.layout_share;
      // Fetched as a plain View because only LayoutShareBinding.bind uses it. This null check runs
      // before that call, so a missing layout_share is reported with this method's own message.
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, and
      // title_bar is then never checked.
      LayoutShareBinding binding_layoutShare = LayoutShareBinding.bind(layoutShare);

      id = R.id.title_bar;
      TitleBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the type returned by
      // getRoot.
      return new ActivityShareBinding((FrameLayout) rootView, buttonSave, buttonShare,
          binding_layoutShare, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
