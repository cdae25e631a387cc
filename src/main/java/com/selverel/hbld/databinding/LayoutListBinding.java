/*
 * Binds R.layout.layout_list, a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout, and exposes both as public fields. inflate hands the inflated root to bind,
 * which finds listRecyclerView and then listSmartRefresh by id. If either is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView listRecyclerView;

  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh;

  private LayoutListBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView listRecyclerView,
      @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done separately so the root itself is
    // returned for bind.
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id keeps the last id tried. If both children are missing, listRecyclerView is named, since
    // it is searched first.
    missingId: {
      id = R.id.listRecyclerView;
      androidx.recyclerview.widget.RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          listRecyclerView, listSmartRefresh);
    }
    // The message uses the full resource name, for example ending in id/listSmartRefresh when only
    // the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
