/*
 * Inflates or wraps the fragment_qty_hall layout, whose root is a FrameLayout, and holds six
 * required child views: a DslTabLayout, a ViewPager2, two LinearLayouts, a ShapeLinearLayout and a
 * plain View. Both inflate overloads pass the inflated root to bind. bind looks up each id in a
 * fixed order and throws on the first one that is absent, so a returned instance never has a null
 * field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class FragmentQtyHallBinding implements ViewBinding {
  /**
   * This is the same view that was handed to bind, and getRoot returns it so a caller can place
   * the whole layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout llKhLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final ShapeLinearLayout shTitleConLayout;

  @NonNull
  public final View viewSpace;

  private FragmentQtyHallBinding(@NonNull FrameLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull LinearLayout llKhLayout,
      @NonNull ViewPager2 mViewPager, @NonNull LinearLayout rlTitle,
      @NonNull ShapeLinearLayout shTitleConLayout, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.llKhLayout = llKhLayout;
    this.mViewPager = mViewPager;
    this.rlTitle = rlTitle;
    this.shTitleConLayout = shTitleConLayout;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQtyHallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached root that gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQtyHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's top view, since a true value would make
    // the inflater return parent instead; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_qty_hall, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true; otherwise addView is called
      // on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQtyHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Because the order is fixed, if both dslTabLayout and viewSpace were absent, the exception
    // would name only dslTabLayout, the first one checked.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.llKhLayout;
      LinearLayout llKhLayout = ViewBindings.findChildViewById(rootView, id);
      if (llKhLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shTitleConLayout;
      ShapeLinearLayout shTitleConLayout = ViewBindings.findChildViewById(rootView, id);
      if (shTitleConLayout == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentQtyHallBinding((FrameLayout) rootView, dslTabLayout, llKhLayout,
          mViewPager, rlTitle, shTitleConLayout, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a view shows up as a crash at bind time
    // and not as an error the caller must handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
