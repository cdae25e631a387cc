/*
 * Binds the views of the activity_open_black_orders layout to typed fields. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up the tab layout, frame
 * layout, pager and toolbar, and calls the private constructor only once all four are found. As a
 * result, fields are never null, and a missing view ends in an exception that names its ID.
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

public final class ActivityOpenBlackOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final FrameLayout flCusttomer;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is set once and is
   * non-null.
   */
  private ActivityOpenBlackOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull FrameLayout flCusttomer,
      @NonNull ViewPager2 mViewPager, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.flCusttomer = flCusttomer;
    this.mViewPager = mViewPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBlackOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBlackOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because with true it would return the parent instead of
    // the new layout, and bind needs the layout itself. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_open_black_orders, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and a null parent, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBlackOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return below and falls through to the error path, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.flCusttomer;
      FrameLayout flCusttomer = ViewBindings.findChildViewById(rootView, id);
      if (flCusttomer == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityOpenBlackOrdersBinding((LinearLayout) rootView, dslTabLayout,
          flCusttomer, mViewPager, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
