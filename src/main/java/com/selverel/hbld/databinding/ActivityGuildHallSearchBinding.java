/*
 * Provides typed access to the activity_guild_hall_search layout: a ShapeLinearLayout root holding
 * a CustomToolBar, an EditText for the hall ID, a RecyclerView and a SmartRefreshLayout. Instances
 * come only from bind, which both inflate overloads call after inflating. bind requires all four
 * children and reports the first missing one by its resource name in a NullPointerException, so a
 * returned binding never has a null field.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGuildHallSearchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etHallIdTextView;

  @NonNull
  public final RecyclerView rvGuildHallView;

  @NonNull
  public final SmartRefreshLayout smarRefreshLayout;

  private ActivityGuildHallSearchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull EditText etHallIdTextView,
      @NonNull RecyclerView rvGuildHallView, @NonNull SmartRefreshLayout smarRefreshLayout) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.etHallIdTextView = etHallIdTextView;
    this.rvGuildHallView = rvGuildHallView;
    this.smarRefreshLayout = smarRefreshLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildHallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildHallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root itself, which bind needs;
    // attaching happens by hand just below. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_guild_hall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildHallSearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etHallIdTextView;
      // If a view with this ID exists but is not an EditText, the assignment throws a
      // ClassCastException rather than reaching the missing-view path.
      EditText etHallIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (etHallIdTextView == null) {
        break missingId;
      }

      id = R.id.rvGuildHallView;
      RecyclerView rvGuildHallView = ViewBindings.findChildViewById(rootView, id);
      if (rvGuildHallView == null) {
        break missingId;
      }

      id = R.id.smarRefreshLayout;
      SmartRefreshLayout smarRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smarRefreshLayout == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose top view is a ShapeLinearLayout; any other
      // root type throws a ClassCastException.
      return new ActivityGuildHallSearchBinding((ShapeLinearLayout) rootView, customToolbar,
          etHallIdTextView, rvGuildHallView, smarRefreshLayout);
    }
    // id names the lookup that broke out of the block. For example, with customToolbar and
    // etHallIdTextView found but rvGuildHallView missing, the message ends with a name of the form
    // package:id/rvGuildHallView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
