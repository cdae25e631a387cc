/*
 * Inflates or wraps the fragment_ranking_contribution_seconed layout under a LinearLayout root and
 * holds its two required children, a DslTabLayout and a ViewPager2. Both inflate overloads hand
 * the new root to bind. bind looks up the tab layout first and then the pager, and throws naming
 * the first one it could not find.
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

public final class FragmentRankingContributionSeconedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so bind is the only caller, and it calls this only once both lookups have returned
   * non-null views.
   */
  private FragmentRankingContributionSeconedBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingContributionSeconedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a detached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingContributionSeconedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view, which bind needs, while parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ranking_contribution_seconed, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingContributionSeconedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentRankingContributionSeconedBinding((LinearLayout) rootView, dslTabLayout,
          mViewPager);
    }
    // Reached only through a break, so id is the one that failed; if both views were missing, this
    // would report dslTabLayout, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
