/*
 * Binds the item_car_d_fleet_room_mic layout, a LinearLayout root holding an ImageView, a
 * RoundImageView and a TextView, to typed fields. Either inflate overload creates the tree and
 * delegates to bind. bind checks ivDzIconView, rvYaoyaoImageView and tvNickNameView in that order
 * and stops at the first one absent, throwing a NullPointerException that names it. The fields are
 * final, so a binding always refers to the views found when bind ran.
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
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemCarDFleetRoomMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDzIconView;

  @NonNull
  public final RoundImageView rvYaoyaoImageView;

  @NonNull
  public final TextView tvNickNameView;

  /**
   * Reached only from bind, once every argument has been found non-null.
   */
  private ItemCarDFleetRoomMicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDzIconView, @NonNull RoundImageView rvYaoyaoImageView,
      @NonNull TextView tvNickNameView) {
    this.rootView = rootView;
    this.ivDzIconView = ivDzIconView;
    this.rvYaoyaoImageView = rvYaoyaoImageView;
    this.tvNickNameView = tvNickNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDFleetRoomMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDFleetRoomMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, parent must be non-null as
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_car_d_fleet_room_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDFleetRoomMicBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivDzIconView;
      ImageView ivDzIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivDzIconView == null) {
        break missingId;
      }

      id = R.id.rvYaoyaoImageView;
      // The view with this id must be a RoundImageView or a subclass; a plain ImageView there
      // fails the assignment with a ClassCastException.
      RoundImageView rvYaoyaoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvYaoyaoImageView == null) {
        break missingId;
      }

      id = R.id.tvNickNameView;
      TextView tvNickNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameView == null) {
        break missingId;
      }

      return new ItemCarDFleetRoomMicBinding((LinearLayout) rootView, ivDzIconView,
          rvYaoyaoImageView, tvNickNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
