/*
 * Inflates the activity_giftgiving_receiving_records layout, or binds an existing instance of it,
 * and exposes its DslTabLayout, FrameLayout bar, ViewPager2 and Toolbar as final fields beside a
 * LinearLayout root. Each inflate path passes the new root to bind. bind checks the four children
 * in declaration order and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selverel.hbld.R;

public final class ActivityGiftgivingReceivingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final FrameLayout llBar;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final Toolbar toolBar;

  private ActivityGiftgivingReceivingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull FrameLayout llBar,
      @NonNull ViewPager2 mViewPager, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.llBar = llBar;
    this.mViewPager = mViewPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftgivingReceivingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root is
    // detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftgivingReceivingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate always hands bind the layout root, never
    // the parent. A null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_giftgiving_receiving_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftgivingReceivingRecordsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.llBar;
      FrameLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // findChildViewById searches the views below rootView. If a view carries this ID but is not
      // a ViewPager2, the assignment throws a ClassCastException instead of taking the
      // missing-view path.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityGiftgivingReceivingRecordsBinding((LinearLayout) rootView, dslTabLayout,
          llBar, mViewPager, toolBar);
    }
    // Only the first gap is reported: if both llBar and toolBar are absent, id stops at R.id.llBar
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
