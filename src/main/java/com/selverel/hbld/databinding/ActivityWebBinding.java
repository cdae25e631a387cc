/*
 * Binds the activity_web layout to a holder for its LinearLayout root and three required children:
 * customToolbar, flcustomToolbar and mWebviewLayout. inflate builds the tree and delegates to
 * bind, which checks each child in turn and throws at the first one it cannot find, naming that
 * child's id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so that getRoot returns that concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final FrameLayout flcustomToolbar;

  @NonNull
  public final LinearLayout mWebviewLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar customToolbar,
      @NonNull FrameLayout flcustomToolbar, @NonNull LinearLayout mWebviewLayout) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.flcustomToolbar = flcustomToolbar;
    this.mWebviewLayout = mWebviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // addView is called on parent, so a true flag needs a non-null parent. The root is attached
    // before bind runs and stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Checks run in the order customToolbar, flcustomToolbar, mWebviewLayout. If both toolbars are
    // absent, only customToolbar is named.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.flcustomToolbar;
      FrameLayout flcustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flcustomToolbar == null) {
        break missingId;
      }

      id = R.id.mWebviewLayout;
      LinearLayout mWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebviewLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, customToolbar, flcustomToolbar,
          mWebviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
