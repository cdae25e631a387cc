/*
 * Binds the layout_badge layout, a FrameLayout holding one ShapeTextView exposed as tvBadgeNum.
 * Both inflate overloads route through bind, which throws a NullPointerException naming
 * tv_badge_num if it is missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvBadgeNum;

  private LayoutBadgeBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView tvBadgeNum) {
    this.rootView = rootView;
    this.tvBadgeNum = tvBadgeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here means the parent only shapes layout params; the addView below does
    // the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Only one child, so it is looked up and checked directly without a labeled block.
    ShapeTextView tvBadgeNum = ViewBindings.findChildViewById(rootView, R.id.tv_badge_num);
    if (tvBadgeNum == null) {
      // The resource name in the message tells which id the layout lacked.
      String missingId = rootView.getResources().getResourceName(R.id.tv_badge_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new LayoutBadgeBinding((FrameLayout) rootView, tvBadgeNum);
  }
}
