/*
 * Wraps R.layout.layout_image_view, whose only view is its root, an ImageView. inflate passes the
 * inflated root straight to bind, which checks it for null and casts it, with no child lookups.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selverel.hbld.R;

public final class LayoutImageViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ImageView rootView;

  private LayoutImageViewBinding(@androidx.annotation.NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutImageViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutImageViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately so the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutImageViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // A cast of null would succeed and leave a binding with a null root, so null is rejected here
    // by name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView makes this cast throw ClassCastException.
    return new LayoutImageViewBinding((ImageView) rootView);
  }
}
