/*
 * Maps R.layout.activity_my_guild_hall to typed fields for its LinearLayout root and nine child
 * views. These include a SmartRefreshLayout, a RecyclerView, and an androidx Toolbar with two
 * AppCompatTextView titles. inflate turns the layout into a view tree without letting the inflater
 * attach it, then passes the root to bind. bind resolves each id in turn. It either returns a
 * fully populated instance or throws NullPointerException naming the first id it could not find,
 * so no field is ever left null.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyGuildHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToobar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundImageView memberView;

  @NonNull
  public final RecyclerView rvRecommonedView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleRight;

  @NonNull
  public final ShapeTextView tvBindingView;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityMyGuildHallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToobar, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull LinearLayout llContent, @NonNull RoundImageView memberView,
      @NonNull RecyclerView rvRecommonedView, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView toolbarTitleRight,
      @NonNull ShapeTextView tvBindingView) {
    this.rootView = rootView;
    this.flToobar = flToobar;
    this.listSmartRefresh = listSmartRefresh;
    this.llContent = llContent;
    this.memberView = memberView;
    this.rvRecommonedView = rvRecommonedView;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleRight = toolbarTitleRight;
    this.tvBindingView = tvBindingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGuildHallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from the root's XML are not applied until the
    // root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGuildHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; passing true would make the inflater
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_my_guild_hall, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGuildHallBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id set for the error message.
    int id;
    // Nine lookups run in declaration order; if toolBar and toolbarTitle are both missing, id is
    // R.id.toolBar when the break happens, and only that name is reported.
    missingId: {
      id = R.id.flToobar;
      FrameLayout flToobar = ViewBindings.findChildViewById(rootView, id);
      if (flToobar == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.memberView;
      RoundImageView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = R.id.rvRecommonedView;
      // Like the others, a view with this id that is not a RecyclerView throws ClassCastException
      // here instead of taking the missing-view path.
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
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

      id = R.id.tvBindingView;
      ShapeTextView tvBindingView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingView == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout.
      return new ActivityMyGuildHallBinding((LinearLayout) rootView, flToobar, listSmartRefresh,
          llContent, memberView, rvRecommonedView, toolBar, toolbarTitle, toolbarTitleRight,
          tvBindingView);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
