/*
 * Binds the item_create_feleet_room_top layout. inflate builds the view tree, adds it to a parent
 * only on request, and passes the root to bind, which finds the two required child views by id and
 * keeps them with the root. Any missing view makes bind throw a NullPointerException naming that
 * id's resource instead of returning a holder.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class ItemCreateFeleetRoomTopBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageViewSlect;

  @NonNull
  public final TextView tvRoomTypeSe;

  private ItemCreateFeleetRoomTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageViewSlect, @NonNull TextView tvRoomTypeSe) {
    this.rootView = rootView;
    this.ivImageViewSlect = ivImageViewSlect;
    this.tvRoomTypeSe = tvRoomTypeSe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateFeleetRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateFeleetRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.item_create_feleet_room_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateFeleetRoomTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    // Lookups run in a fixed order: if both views are missing, ivImageViewSlect is checked first
    // and is the one reported.
    missingId: {
      id = R.id.ivImageViewSlect;
      ImageView ivImageViewSlect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageViewSlect == null) {
        break missingId;
      }

      id = R.id.tvRoomTypeSe;
      TextView tvRoomTypeSe = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeSe == null) {
        break missingId;
      }

      return new ItemCreateFeleetRoomTopBinding((LinearLayout) rootView, ivImageViewSlect,
          tvRoomTypeSe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
