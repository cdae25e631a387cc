/*
 * Binds the item_create_fleet_room_covel layout, whose root is a ShapeFrameLayout holding an
 * ImageView and a RoundImageView. inflate turns the resource into views and hands the root to
 * bind. bind fetches both children by id and builds an immutable holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemCreateFleetRoomCovelBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its own type, so callers get the ShapeFrameLayout without a cast.
   * bind throws ClassCastException if the given root is of another type.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivImageViewSlect;

  @NonNull
  public final RoundImageView riImageCoveView;

  private ItemCreateFleetRoomCovelBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivImageViewSlect, @NonNull RoundImageView riImageCoveView) {
    this.rootView = rootView;
    this.ivImageViewSlect = ivImageViewSlect;
    this.riImageCoveView = riImageCoveView;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateFleetRoomCovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateFleetRoomCovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_fleet_room_covel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateFleetRoomCovelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    missingId: {
      id = R.id.ivImageViewSlect;
      ImageView ivImageViewSlect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewSlect == null) {
        break missingId;
      }

      id = R.id.riImageCoveView;
      // Declared as RoundImageView, so the view under this id must be that class or a subclass for
      // the assignment to hold.
      RoundImageView riImageCoveView = ViewBindings.findChildViewById(rootView, id);
      if (riImageCoveView == null) {
        break missingId;
      }

      return new ItemCreateFleetRoomCovelBinding((ShapeFrameLayout) rootView, ivImageViewSlect,
          riImageCoveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
