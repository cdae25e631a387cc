/*
 * Binds the ranking contribution list layout. inflate turns the layout resource into a view tree
 * and passes it to bind, which looks up the toolbar, tab layout, toolbar frame and pager by id and
 * stores them in final fields. A caller gets the root from getRoot to set as content, then reaches
 * each child through the public fields without repeating id lookups. If any required view is
 * absent, bind throws rather than returning a partial binding.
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
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityRankingContributionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final LinearLayout llBgLayout;

  @NonNull
  public final FrameLayout rlToolBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRankingContributionListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull DslTabLayout dslTabLayout,
      @NonNull LinearLayout llBgLayout, @NonNull FrameLayout rlToolBar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dslTabLayout = dslTabLayout;
    this.llBgLayout = llBgLayout;
    this.rlToolBar = rlToolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ranking_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingContributionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // llBgLayout is the root itself, cast rather than looked up as a child, so this field and
      // getRoot() return the same object.
      LinearLayout llBgLayout = (LinearLayout) rootView;

      id = R.id.rlToolBar;
      FrameLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRankingContributionListBinding((LinearLayout) rootView, customToolbar,
          dslTabLayout, llBgLayout, rlToolBar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
