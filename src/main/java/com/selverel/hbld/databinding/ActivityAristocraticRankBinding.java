/*
 * Binds the activity_aristocratic_rank layout, a ShapeLinearLayout root with a toolbar and a
 * ShapeRecyclerView. The inflate overloads create the tree and pass it to bind, which checks both
 * ids in order and returns a binding only when both exist, throwing a NullPointerException naming
 * the first missing id otherwise.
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

public final class ActivityAristocraticRankBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ShapeRecyclerView shapeViewRecyclerView;

  /**
   * Called only from bind, once both children are known to be non-null.
   */
  private ActivityAristocraticRankBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ActivityAristocraticRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAristocraticRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and, if asked, adds the root to parent afterwards; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_aristocratic_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAristocraticRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If customToolbar is missing, the block exits after the first lookup and the recycler view is
    // never searched; id still holds the toolbar's id for the message.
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

      // The root cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new ActivityAristocraticRankBinding((ShapeLinearLayout) rootView, customToolbar,
          shapeViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
