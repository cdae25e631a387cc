/*
 * Binds the activity_charmlevel layout, whose root is a ShapeLinearLayout, to a toolbar and a
 * ShapeRecyclerView found beneath it. inflate creates the tree and hands it to bind. bind looks up
 * the toolbar and then the list, and returns an instance only if both exist; otherwise it throws
 * an exception naming the missing one.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityCharmlevelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ShapeRecyclerView shapeViewRecyclerView;

  private ActivityCharmlevelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull ShapeRecyclerView shapeViewRecyclerView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.shapeViewRecyclerView = shapeViewRecyclerView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharmlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharmlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_charmlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharmlevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the error: if both views are absent, id holds R.id.customToolbar when
    // the block is left, so only the toolbar is reported.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.shapeViewRecyclerView;
      ShapeRecyclerView shapeViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewRecyclerView == null) {
        break missingId;
      }

      // A direct caller of bind must pass a ShapeLinearLayout here, or the cast throws
      // ClassCastException.
      return new ActivityCharmlevelBinding((ShapeLinearLayout) rootView, customToolbar,
          shapeViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
