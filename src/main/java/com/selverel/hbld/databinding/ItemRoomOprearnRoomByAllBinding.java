/*
 * Binds the item_room_oprearn_room_by_all layout, a LinearLayout holding one image view and one
 * text view, and exposes both as fields. Inflation always goes through bind, which checks the
 * children in declaration order and reports the first missing one by its resource name.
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

public final class ItemRoomOprearnRoomByAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView tvRoomSettingView;

  private ItemRoomOprearnRoomByAllBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageView, @NonNull TextView tvRoomSettingView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
    this.tvRoomSettingView = tvRoomSettingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOprearnRoomByAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOprearnRoomByAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attachToParent is false. The
    // explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_oprearn_room_by_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOprearnRoomByAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image view is checked first. If both children are missing, id still holds
      // R.id.ivImageView at the break, so the message names only that view.
      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.tvRoomSettingView;
      TextView tvRoomSettingView = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSettingView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException even though both
      // children were found.
      return new ItemRoomOprearnRoomByAllBinding((LinearLayout) rootView, ivImageView,
          tvRoomSettingView);
    }
    // The id left in the variable at the break decides which name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
