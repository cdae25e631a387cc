/*
 * Binds the item_report_user_image layout, whose root is itself the only bound view: bind casts
 * the root to ImageView and stores it twice, as rootView and as ivImageView.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selverel.hbld.R;

public final class ItemReportUserImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImageView;

  private ItemReportUserImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_user_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportUserImageBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which fails fast with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImageView and getRoot return the same object; a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivImageView = (ImageView) rootView;

    return new ItemReportUserImageBinding((ImageView) rootView, ivImageView);
  }
}
