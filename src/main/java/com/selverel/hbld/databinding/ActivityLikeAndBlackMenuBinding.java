/*
 * Gives typed access to the activity_like_and_black_menu layout: a LinearLayout root holding a
 * CustomToolBar, a SmartRefreshLayout and a RecyclerView. Both inflate overloads pass the inflated
 * root to bind. bind requires each of the three children and constructs the binding only when all
 * are found; otherwise it throws a NullPointerException carrying the resource name of the first
 * one missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLikeAndBlackMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvBlackMenuView;

  private ActivityLikeAndBlackMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull RecyclerView rvBlackMenuView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.listSmartRefresh = listSmartRefresh;
    this.rvBlackMenuView = rvBlackMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeAndBlackMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, which returns a
    // detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeAndBlackMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than the parent.
    // Attaching happens only afterwards, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_like_and_black_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeAndBlackMenuBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvBlackMenuView;
      // findChildViewById searches below rootView. A view with this ID that is not a RecyclerView
      // throws a ClassCastException at this assignment instead of reaching the missing-view path.
      RecyclerView rvBlackMenuView = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackMenuView == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast; another root type throws a
      // ClassCastException.
      return new ActivityLikeAndBlackMenuBinding((LinearLayout) rootView, customToolbar,
          listSmartRefresh, rvBlackMenuView);
    }
    // id is left at the failed lookup. If only rvBlackMenuView is absent, the message ends with a
    // name of the form package:id/rvBlackMenuView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
