/*
 * Wraps R.layout.layout_titlebar_view, whose root is itself a CustomToolBar. inflate passes the
 * root to bind, which checks it for null and casts it with no child lookups. As a result,
 * customToolBar and getRoot() both return the same object.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class LayoutTitlebarViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final CustomToolBar rootView;

  /**
   * Same reference as rootView, taken from the cast root rather than a child lookup.
   */
  @androidx.annotation.NonNull
  public final CustomToolBar customToolBar;

  private LayoutTitlebarViewBinding(@androidx.annotation.NonNull CustomToolBar rootView,
      @androidx.annotation.NonNull CustomToolBar customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @androidx.annotation.NonNull
  @Override
  public CustomToolBar getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutTitlebarViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutTitlebarViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams only; attaching is done below so that bind receives the
    // toolbar itself.
    View root = inflater.inflate(R.layout.layout_titlebar_view, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutTitlebarViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected first with the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomToolBar throws ClassCastException here.
    CustomToolBar customToolBar = (CustomToolBar) rootView;

    return new LayoutTitlebarViewBinding((CustomToolBar) rootView, customToolBar);
  }
}
