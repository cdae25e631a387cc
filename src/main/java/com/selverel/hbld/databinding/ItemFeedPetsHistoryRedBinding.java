/*
 * Binds the item_feed_pets_history_red layout, rooted in a ShapeRelativeLayout, to typed fields.
 * inflate builds the tree and hands its root to bind, which fetches eight descendant views by id
 * one by one. bind gives them, with the cast root, to the private constructor. Each field is set
 * once and is non-null, because bind throws before constructing when a lookup comes back empty.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.selverel.hbld.R;

public final class ItemFeedPetsHistoryRedBinding implements ViewBinding {
  /**
   * Exposed by getRoot with its ShapeRelativeLayout type kept.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivTouweiImageView;

  @NonNull
  public final LinearLayout llFeedLayout;

  @NonNull
  public final ImageView petFoodLevelUrlView;

  @NonNull
  public final ImageView propUrlView;

  /**
   * Also a ShapeRelativeLayout, but a descendant found by id and never the root, since the lookup
   * does not test the root view itself.
   */
  @NonNull
  public final ShapeRelativeLayout shapeIcon;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvNumberView;

  @NonNull
  public final TextView tvintegralView;

  private ItemFeedPetsHistoryRedBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivTouweiImageView, @NonNull LinearLayout llFeedLayout,
      @NonNull ImageView petFoodLevelUrlView, @NonNull ImageView propUrlView,
      @NonNull ShapeRelativeLayout shapeIcon, @NonNull TextView tvDataTime,
      @NonNull TextView tvNumberView, @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.ivTouweiImageView = ivTouweiImageView;
    this.llFeedLayout = llFeedLayout;
    this.petFoodLevelUrlView = petFoodLevelUrlView;
    this.propUrlView = propUrlView;
    this.shapeIcon = shapeIcon;
    this.tvDataTime = tvDataTime;
    this.tvNumberView = tvNumberView;
    this.tvintegralView = tvintegralView;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPetsHistoryRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached; the root then carries no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPetsHistoryRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; parent is used only to
    // derive LayoutParams.
    View root = inflater.inflate(R.layout.item_feed_pets_history_red, parent, false);
    // addView throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPetsHistoryRedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order fixes the reported id. If the root is not a ViewGroup, findChildViewById finds
      // nothing, so the message names ivTouweiImageView, the first id checked.
      id = R.id.ivTouweiImageView;
      ImageView ivTouweiImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivTouweiImageView == null) {
        break missingId;
      }

      id = R.id.llFeedLayout;
      LinearLayout llFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFeedLayout == null) {
        break missingId;
      }

      id = R.id.petFoodLevelUrlView;
      ImageView petFoodLevelUrlView = ViewBindings.findChildViewById(rootView, id);
      if (petFoodLevelUrlView == null) {
        break missingId;
      }

      id = R.id.propUrlView;
      ImageView propUrlView = ViewBindings.findChildViewById(rootView, id);
      if (propUrlView == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      ShapeRelativeLayout shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvNumberView;
      TextView tvNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberView == null) {
        break missingId;
      }

      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      // Runs only when all eight views were found; a root of any type other than
      // ShapeRelativeLayout throws ClassCastException here.
      return new ItemFeedPetsHistoryRedBinding((ShapeRelativeLayout) rootView, ivTouweiImageView,
          llFeedLayout, petFoodLevelUrlView, propUrlView, shapeIcon, tvDataTime, tvNumberView,
          tvintegralView);
    }
    // id names the first view not found, for example "Missing required view with ID:
    // com.selverel.hbld:id/tvDataTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
