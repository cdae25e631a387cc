/*
 * Collects the eight required child views of the item_personalization_live_room layout into final
 * public fields under a LinearLayout root. inflate builds the view tree and passes it to bind,
 * which searches for each child once in declaration order and stops at the first absent one. Only
 * a complete set reaches the private constructor, so every field of any instance is non-null, and
 * callers read the views without repeating findViewById calls.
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

import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemPersonalizationLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView imageAvatarInfoView;

  @NonNull
  public final ImageView ivMeilidengjiView;

  @NonNull
  public final ImageView ivPingmin;

  @NonNull
  public final ShapeTextView shapeInviteView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPostion;

  @NonNull
  public final RoundImageView uiLoginSuccessImageView;

  private ItemPersonalizationLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView imageAvatarInfoView, @NonNull ImageView ivMeilidengjiView,
      @NonNull ImageView ivPingmin, @NonNull ShapeTextView shapeInviteView, @NonNull TextView tvId,
      @NonNull TextView tvNickName, @NonNull TextView tvPostion,
      @NonNull RoundImageView uiLoginSuccessImageView) {
    // Each argument is stored as given; the constructor is private, so bind is the only path to it
    // and its checks take the place of null checks here.
    this.rootView = rootView;
    this.imageAvatarInfoView = imageAvatarInfoView;
    this.ivMeilidengjiView = ivMeilidengjiView;
    this.ivPingmin = ivPingmin;
    this.shapeInviteView = shapeInviteView;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvPostion = tvPostion;
    this.uiLoginSuccessImageView = uiLoginSuccessImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalizationLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalizationLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater uses parent only for layout params, and the explicit
    // addView below is the one place the root joins a parent.
    View root = inflater.inflate(R.layout.item_personalization_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalizationLiveRoomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: a layout
      // lacking both ivPingmin and tvId reports ivPingmin.
      id = R.id.imageAvatarInfoView;
      SVGAImageView imageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoView == null) {
        break missingId;
      }

      id = R.id.ivMeilidengjiView;
      ImageView ivMeilidengjiView = ViewBindings.findChildViewById(rootView, id);
      if (ivMeilidengjiView == null) {
        break missingId;
      }

      id = R.id.ivPingmin;
      ImageView ivPingmin = ViewBindings.findChildViewById(rootView, id);
      if (ivPingmin == null) {
        break missingId;
      }

      id = R.id.shapeInviteView;
      ShapeTextView shapeInviteView = ViewBindings.findChildViewById(rootView, id);
      if (shapeInviteView == null) {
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

      id = R.id.tvPostion;
      TextView tvPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvPostion == null) {
        break missingId;
      }

      id = R.id.uiLoginSuccessImageView;
      RoundImageView uiLoginSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginSuccessImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type makes this cast throw
      // ClassCastException even though every child was found.
      return new ItemPersonalizationLiveRoomBinding((LinearLayout) rootView, imageAvatarInfoView,
          ivMeilidengjiView, ivPingmin, shapeInviteView, tvId, tvNickName, tvPostion,
          uiLoginSuccessImageView);
    }
    // getResourceName turns the int in id into its resource name, so the message reads like
    // package:id/tvPostion when tvPostion is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
