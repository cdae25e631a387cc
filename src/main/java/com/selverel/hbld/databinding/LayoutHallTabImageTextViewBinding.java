/*
 * Turns R.layout.layout_hall_tab_image_text_view into a typed holder: the ShapeLinearLayout root
 * plus a RoundImageView and a TextView, which callers use through public final fields. Both
 * inflate overloads end in bind, which looks up each required child by id. If a child is absent,
 * bind throws a NullPointerException naming the first one it could not find, so no binding is ever
 * built with a missing view.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutHallTabImageTextViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.selverel.hbld.app.widget.RoundImageView ivHallView;

  @androidx.annotation.NonNull
  public final TextView tvGameNameView;

  private LayoutHallTabImageTextViewBinding(
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @androidx.annotation.NonNull com.selverel.hbld.app.widget.RoundImageView ivHallView,
      @androidx.annotation.NonNull TextView tvGameNameView) {
    this.rootView = rootView;
    this.ivHallView = ivHallView;
    this.tvGameNameView = tvGameNameView;
  }

  @androidx.annotation.NonNull
  @Override
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutHallTabImageTextViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes get no LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutHallTabImageTextViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. Attaching is
    // done by hand below, because inflating with attach set to true would return the parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.layout_hall_tab_image_text_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutHallTabImageTextViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still holding the id it searched for. If both views are
    // missing, the error names ivHallView because it is checked first.
    missingId: {
      id = R.id.ivHallView;
      com.selverel.hbld.app.widget.RoundImageView ivHallView = ViewBindings.findChildViewById(rootView, id);
      if (ivHallView == null) {
        break missingId;
      }

      id = R.id.tvGameNameView;
      TextView tvGameNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new LayoutHallTabImageTextViewBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          ivHallView, tvGameNameView);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in
    // id/tvGameNameView when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
