/*
 * Wraps the activity_guild_home_search layout in typed fields: a ShapeLinearLayout root plus a
 * CustomToolBar, a DslTabLayout, an EditText, a SmartRefreshLayout and a RecyclerView. Inflating
 * through either inflate overload hands the new root to bind. bind searches for the five children
 * in declaration order and constructs the binding only when all are present. If one is absent, the
 * loop of checks stops at it and a NullPointerException names its ID resource, so callers never
 * see a partly filled binding.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuildHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText etHallIdTextView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvGuildHallView;

  /**
   * Reached only through bind, after every child lookup has succeeded.
   */
  private ActivityGuildHomeSearchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull DslTabLayout dslTabLayout,
      @NonNull EditText etHallIdTextView, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull RecyclerView rvGuildHallView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dslTabLayout = dslTabLayout;
    this.etHallIdTextView = etHallIdTextView;
    this.listSmartRefresh = listSmartRefresh;
    this.rvGuildHallView = rvGuildHallView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching, which leaves the root free of
    // any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because it would otherwise return the parent and bind
    // would search the wrong tree. The manual addView that follows needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guild_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildHomeSearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    // Lookups run in this order: customToolbar, dslTabLayout, etHallIdTextView, listSmartRefresh,
    // rvGuildHallView. When two are missing, only the earlier one is reported.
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

      id = R.id.etHallIdTextView;
      EditText etHallIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (etHallIdTextView == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvGuildHallView;
      RecyclerView rvGuildHallView = ViewBindings.findChildViewById(rootView, id);
      if (rvGuildHallView == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown here.
      return new ActivityGuildHomeSearchBinding((ShapeLinearLayout) rootView, customToolbar,
          dslTabLayout, etHallIdTextView, listSmartRefresh, rvGuildHallView);
    }
    // id still holds the failed lookup. With the first three children found and listSmartRefresh
    // absent, the message ends with a name of the form package:id/listSmartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
