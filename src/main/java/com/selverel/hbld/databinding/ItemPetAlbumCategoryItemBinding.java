/*
 * Binds the item_pet_album_category_item layout: a LinearLayout root with five required children,
 * among them a RoundImageView, a ShapeFrameLayout and a ShapeTextView. The inflate overloads
 * create the tree and pass it to bind, which finds each child once and fails on the first missing
 * one. A returned binding therefore always has all six references set.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemPetAlbumCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepRankView;

  @NonNull
  public final RoundImageView rivImagePetPhoto;

  @NonNull
  public final ShapeFrameLayout sendFcView;

  @NonNull
  public final ShapeTextView shapeGetStatus;

  @NonNull
  public final TextView tvPetName;

  private ItemPetAlbumCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepRankView, @NonNull RoundImageView rivImagePetPhoto,
      @NonNull ShapeFrameLayout sendFcView, @NonNull ShapeTextView shapeGetStatus,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivStepRankView = ivStepRankView;
    this.rivImagePetPhoto = rivImagePetPhoto;
    this.sendFcView = sendFcView;
    this.shapeGetStatus = shapeGetStatus;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetAlbumCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetAlbumCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null here; with attach forced to false the parent only provides layout params,
    // and attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.item_pet_album_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetAlbumCategoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent, the first missing one
      // among ivStepRankView, rivImagePetPhoto, sendFcView, shapeGetStatus and tvPetName is the
      // one reported.
      id = R.id.ivStepRankView;
      ImageView ivStepRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivStepRankView == null) {
        break missingId;
      }

      id = R.id.rivImagePetPhoto;
      // findChildViewById returns a generic type, so a child whose class is not RoundImageView
      // fails with ClassCastException on this assignment rather than returning null.
      RoundImageView rivImagePetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivImagePetPhoto == null) {
        break missingId;
      }

      id = R.id.sendFcView;
      ShapeFrameLayout sendFcView = ViewBindings.findChildViewById(rootView, id);
      if (sendFcView == null) {
        break missingId;
      }

      id = R.id.shapeGetStatus;
      ShapeTextView shapeGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (shapeGetStatus == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, the type getRoot returns.
      return new ItemPetAlbumCategoryItemBinding((LinearLayout) rootView, ivStepRankView,
          rivImagePetPhoto, sendFcView, shapeGetStatus, tvPetName);
    }
    // Reached only through the break, with id holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
