/*
 * Holds the image and room-setting text views of the item_personalization_live layout.
 * Construction goes through inflate to bind, or straight to bind. bind checks ivImageView and then
 * tvRoomSettingView, and only when both exist does it build the binding over the LinearLayout
 * root. The fields never change after that.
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

public final class ItemPersonalizationLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView tvRoomSettingView;

  private ItemPersonalizationLiveBinding(@NonNull LinearLayout rootView,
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
  public static ItemPersonalizationLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equals calling the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalizationLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personalization_live, parent, false);
    if (attachToParent) {
      // Runs only for a true attachToParent, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalizationLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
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

      return new ItemPersonalizationLiveBinding((LinearLayout) rootView, ivImageView,
          tvRoomSettingView);
    }
    // Because the lookups run in order, a layout missing both children reports ivImageView, the
    // first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
