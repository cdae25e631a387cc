/*
 * Binds the item_rankingcontribution_item layout, whose root is a ShapeLinearLayout, to eight
 * typed child-view fields. inflate creates the view tree, adds it to a parent only when asked, and
 * passes the root to bind. bind looks up each child by id in the order the fields are declared,
 * then returns the binding or throws with the name of the first id it did not find.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

/**
 * Built only through bind, because the constructor is private, so every field refers to a view
 * found under the root.
 */
public final class ItemRankingcontributionItemBinding implements ViewBinding {
  /**
   * Typed ShapeLinearLayout because bind casts the root to it; a root of another type fails with
   * ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImageValueView;

  @NonNull
  public final ImageView ivImageValueViewLeft;

  @NonNull
  public final UIImageView ivUserImageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvintegralView;

  private ItemRankingcontributionItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImageValueView, @NonNull ImageView ivImageValueViewLeft,
      @NonNull UIImageView ivUserImageView, @NonNull LinearLayout llContent,
      @NonNull TextView tvCurrentPostion, @NonNull TextView tvIdNumber,
      @NonNull TextView tvNickName, @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.ivImageValueView = ivImageValueView;
    this.ivImageValueViewLeft = ivImageValueViewLeft;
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

  /**
   * Leaves the root without a parent, so no LayoutParams derived from a parent are created.
   */
  @NonNull
  public static ItemRankingcontributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingcontributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only guides the LayoutParams; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rankingcontribution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingcontributionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block to the throw, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.ivImageValueView;
      ImageView ivImageValueView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageValueView == null) {
        break missingId;
      }

      id = R.id.ivImageValueViewLeft;
      ImageView ivImageValueViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageValueViewLeft == null) {
        break missingId;
      }

      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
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

      // Example: with all seven earlier views present and tvintegralView absent, id is
      // R.id.tvintegralView at the break and the message ends in id/tvintegralView.
      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root
      // type.
      return new ItemRankingcontributionItemBinding((ShapeLinearLayout) rootView, ivImageValueView,
          ivImageValueViewLeft, ivUserImageView, llContent, tvCurrentPostion, tvIdNumber, tvNickName,
          tvintegralView);
    }
    // Reached only through a break; converts the numeric id into its readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
