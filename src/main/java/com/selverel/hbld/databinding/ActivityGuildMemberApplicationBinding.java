/*
 * Inflates or binds the activity_guild_member_application layout and keeps typed references to its
 * LinearLayout root, CustomToolBar, SmartRefreshLayout and RecyclerView. Both inflate overloads
 * finish in bind. bind looks up the three children by ID in order and calls the private
 * constructor only when all three exist; otherwise it throws a NullPointerException naming the
 * first missing ID. Every field is therefore set once and never null.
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

public final class ActivityGuildMemberApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvRecommonedView;

  private ActivityGuildMemberApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull RecyclerView rvRecommonedView) {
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
  public static ActivityGuildMemberApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildMemberApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, which would then return the parent instead of
    // the layout root. A null parent paired with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_guild_member_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildMemberApplicationBinding bind(@NonNull View rootView) {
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
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      // The cast holds only when the layout's top view is a LinearLayout; any other type throws a
      // ClassCastException.
      return new ActivityGuildMemberApplicationBinding((LinearLayout) rootView, customToolbar,
          listSmartRefresh, rvRecommonedView);
    }
    // id points at the lookup that failed. With customToolbar present and listSmartRefresh
    // missing, the message ends with a name of the form package:id/listSmartRefresh, and
    // rvRecommonedView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
