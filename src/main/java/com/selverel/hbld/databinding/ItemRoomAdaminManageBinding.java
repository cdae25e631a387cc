/*
 * Wraps the item_room_adamin_manage layout and exposes its image, cancel view, id text and
 * nickname text as typed fields, so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and stops at the first one it cannot
 * find. The holder keeps no other state.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemRoomAdaminManageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as the layout's top-level
   * ShapeLinearLayout, so callers get that type without a cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ShapeTextView tvCancelView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  private ItemRoomAdaminManageBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull ShapeTextView tvCancelView,
      @NonNull TextView tvId, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCancelView = tvCancelView;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomAdaminManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAdaminManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params, and attaching is done explicitly below. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_room_adamin_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomAdaminManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCancelView;
      ShapeTextView tvCancelView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelView == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeLinearLayout. Binding any other root throws
      // ClassCastException here, after all four children were found.
      return new ItemRoomAdaminManageBinding((ShapeLinearLayout) rootView, ivImage, tvCancelView,
          tvId, tvNickName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
