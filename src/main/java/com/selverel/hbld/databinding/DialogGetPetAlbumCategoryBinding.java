/*
 * Wraps the pet album category dialog, exposing its root ShapeLinearLayout, a DslTabLayout, a
 * close ImageView and a ViewPager2 as public final fields. The three-argument inflate creates the
 * view tree and forwards its root to bind. bind fetches the three children in field order and
 * constructs the binding only when all are present.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selverel.hbld.R;

public final class DialogGetPetAlbumCategoryBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final ViewPager2 mViewPager;

  private DialogGetPetAlbumCategoryBinding(@NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @NonNull com.angcyo.tablayout.DslTabLayout dslTabLayout, @NonNull ImageView ivCloseDialogView,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.ivCloseDialogView = ivCloseDialogView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPetAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPetAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not parent;
    // attachment, when asked for, is done by addView and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_get_pet_album_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPetAlbumCategoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseDialogView;
      ImageView ivCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to ShapeLinearLayout, so bind on a
      // differently typed root throws ClassCastException.
      return new DialogGetPetAlbumCategoryBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          dslTabLayout, ivCloseDialogView, mViewPager);
    }
    // Example: with the tab layout present but the close icon missing, id is
    // R.id.ivCloseDialogView and mViewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
