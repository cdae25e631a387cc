/*
 * Inflates the activity_geargauge layout, or wraps a view tree already built from it, and keeps
 * typed references to its LinearLayout root and three child views. Both inflate overloads end in
 * bind. bind looks up each child by ID and calls the private constructor only once all three are
 * found, so every instance holds non-null views.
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

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.widge.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGeargaugeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final ParentRecyclerView rvRecommonedView;

  private ActivityGeargaugeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull ParentRecyclerView rvRecommonedView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.listSmartRefresh = listSmartRefresh;
    this.rvRecommonedView = rvRecommonedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeargaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeargaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root; adding the view by hand keeps root pointing at the layout's own top view.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_geargauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeargaugeBinding bind(@NonNull View rootView) {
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

      id = R.id.rvRecommonedView;
      ParentRecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityGeargaugeBinding((LinearLayout) rootView, customToolbar,
          listSmartRefresh, rvRecommonedView);
    }
    // id still holds the ID whose lookup failed. For example, if customToolbar is found but
    // listSmartRefresh is not, the message ends with a name of the form
    // package:id/listSmartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
