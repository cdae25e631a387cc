/*
 * Connects the fragment_home_tab_recommoned layout, whose root is itself a SmartRefreshLayout, to
 * typed fields. inflate creates the tree and passes it to bind. bind takes the root as the refresh
 * layout, looks up the recycler view by id and builds the binding, or throws NullPointerException
 * naming the id if that view is missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeTabRecommonedBinding implements ViewBinding {
  /**
   * Same object as listSmartRefresh; bind passes the root in for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvRecommonedView;

  private FragmentHomeTabRecommonedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout listSmartRefresh, @NonNull RecyclerView rvRecommonedView) {
    this.rootView = rootView;
    this.listSmartRefresh = listSmartRefresh;
    this.rvRecommonedView = rvRecommonedView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabRecommonedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabRecommonedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tab_recommoned, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabRecommonedBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout listSmartRefresh = (SmartRefreshLayout) rootView;

    // The cast above runs first, so a root of another type throws ClassCastException before any id
    // is checked; with a single lookup, a miss always leaves id at R.id.rvRecommonedView.
    int id;
    missingId: {
      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      return new FragmentHomeTabRecommonedBinding((SmartRefreshLayout) rootView, listSmartRefresh,
          rvRecommonedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
