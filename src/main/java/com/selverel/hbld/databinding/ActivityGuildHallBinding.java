/*
 * Binds the activity_guild_hall layout, whose top view is a ShapeFrameLayout, to typed fields for
 * its tab layout, hall-ID text view, bar, ViewPager2, Toolbar and two toolbar titles. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing view to bind.
 * Both routes meet in bind, which requires all seven children and fails with a
 * NullPointerException carrying the resource name of the first one missing. The private
 * constructor is reached only after every lookup succeeds, so no field is ever null.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.selverel.hbld.R;

public final class ActivityGuildHallBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextView etHallIdTextView;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleRight;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private ActivityGuildHallBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull TextView etHallIdTextView,
      @NonNull LinearLayout llBar, @NonNull ViewPager2 mViewPager, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView toolbarTitleRight) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.etHallIdTextView = etHallIdTextView;
    this.llBar = llBar;
    this.mViewPager = mViewPager;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleRight = toolbarTitleRight;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildHallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root stands alone, and its layout params
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, because an attaching inflate returns the parent rather
    // than this layout's root; the view is added afterwards only when requested. A null parent
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_guild_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildHallBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // Lookups run in a fixed order: dslTabLayout, etHallIdTextView, llBar, mViewPager, toolBar,
    // toolbarTitle, toolbarTitleRight. The first null ends the block, so later children are not
    // checked.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.etHallIdTextView;
      TextView etHallIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (etHallIdTextView == null) {
        break missingId;
      }

      id = R.id.llBar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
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

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitleRight;
      AppCompatTextView toolbarTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleRight == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ShapeFrameLayout; a root of any other type
      // throws a ClassCastException here.
      return new ActivityGuildHallBinding((ShapeFrameLayout) rootView, dslTabLayout, etHallIdTextView,
          llBar, mViewPager, toolBar, toolbarTitle, toolbarTitleRight);
    }
    // id is left at the failed lookup. If the first five children are present but toolbarTitle is
    // not, the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
