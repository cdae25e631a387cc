/*
 * Binds the three required views of the activity_dress_up_mall_my layout. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, and passes the root to bind. bind
 * checks customToolbar, dslTabLayout and mViewPager in that order and throws on the first one
 * missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

/**
 * 我的装扮
 */

/**
 * A view binding class for the layout file 'R.layout.activity_dress_up_mall_my'.
 */
public final class ActivityDressUpMallMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityDressUpMallMyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull DslTabLayout dslTabLayout,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dslTabLayout = dslTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUpMallMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpMallMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root even though attachment
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_dress_up_mall_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpMallMyBinding bind(@NonNull View rootView) {
    int id;
    // The order here fixes which id the error reports: a layout lacking both dslTabLayout and
    // mViewPager is reported as missing dslTabLayout.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityDressUpMallMyBinding((LinearLayout) rootView, customToolbar, dslTabLayout,
          mViewPager);
    }
    // Only reached by a break, so id is the first absent view; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
