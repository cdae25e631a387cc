/*
 * Binds the item_feed_pet_grow_rank layout, whose root is a ShapeLinearLayout, to typed fields.
 * inflate creates the tree and calls bind, which finds seven descendant views by id one after
 * another. bind then passes them, with the cast root, to the private constructor. All fields are
 * assigned once there and are non-null, since bind throws before construction if any lookup fails.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

public final class ItemFeedPetGrowRankBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ShapeLinearLayout type kept.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImageValueView;

  @NonNull
  public final UIImageView ivUserImageView;

  /**
   * A child found by id, not the root: findChildViewById searches only below the root view, so
   * this is a different object from rootView.
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvintegralView;

  private ItemFeedPetGrowRankBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImageValueView, @NonNull UIImageView ivUserImageView,
      @NonNull ShapeLinearLayout llContent, @NonNull TextView tvCurrentPostion,
      @NonNull TextView tvIdNumber, @NonNull TextView tvNickName, @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.ivImageValueView = ivImageValueView;
    this.ivUserImageView = ivUserImageView;
    this.llContent = llContent;
    this.tvCurrentPostion = tvCurrentPostion;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
    this.tvintegralView = tvintegralView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPetGrowRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPetGrowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the layout root; parent, when given, only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_feed_pet_grow_rank, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPetGrowRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If several views are missing, the first in this order wins: with both ivUserImageView and
      // tvNickName absent, the message names ivUserImageView.
      id = R.id.ivImageValueView;
      ImageView ivImageValueView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageValueView == null) {
        break missingId;
      }

      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCurrentPostion;
      TextView tvCurrentPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPostion == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ShapeLinearLayout.
      return new ItemFeedPetGrowRankBinding((ShapeLinearLayout) rootView, ivImageValueView,
          ivUserImageView, llContent, tvCurrentPostion, tvIdNumber, tvNickName, tvintegralView);
    }
    // Reports the first id whose view was not found, for example "Missing required view with ID:
    // com.selverel.hbld:id/tvNickName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
