/*
 * Binds the pet album category details dialog, whose root is a RoundRelativeLayout, to sixteen
 * public view fields: six ImageViews, two ShapeTextViews, two RecyclerViews, a nested
 * ShapeLinearLayout, four TextViews and the root again as rrBgView. Both inflate overloads finish
 * in bind, which resolves every child by id in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. Because the root doubles as rrBgView, getRoot() and
 * rrBgView return the same object. Nothing changes after construction; the binding only hands out
 * references.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.selverel.hbld.R;

public final class DialogGetPetAlbumCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final ImageView ivHaveQustionView;

  @NonNull
  public final ImageView ivJnPictureView;

  @NonNull
  public final ImageView ivJnView;

  @NonNull
  public final ImageView ivJnViewLevel;

  /**
   * Typed as ShapeTextView even though the neighbouring iv fields are ImageViews; code setting it
   * must use text rather than image calls.
   */
  @NonNull
  public final ShapeTextView ivNoJnView;

  @NonNull
  public final ImageView ivPetUrlView;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RoundRelativeLayout rrBgView;

  @NonNull
  public final RecyclerView rvLeftLevelStateView;

  @NonNull
  public final RecyclerView rvPetJinengView;

  @NonNull
  public final ShapeTextView shapeIsHaveXdView;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout shapeJnLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJnNameView;

  @NonNull
  public final TextView tvNotHaveGetPet;

  @NonNull
  public final TextView tvPetName;

  /**
   * Argument order mirrors the field order; since several parameters share the ImageView,
   * RecyclerView and TextView types, swapping two of them would still compile but wire the wrong
   * views.
   */
  private DialogGetPetAlbumCategoryDetailsBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivCloseDialogView, @NonNull ImageView ivHaveQustionView,
      @NonNull ImageView ivJnPictureView, @NonNull ImageView ivJnView,
      @NonNull ImageView ivJnViewLevel, @NonNull ShapeTextView ivNoJnView,
      @NonNull ImageView ivPetUrlView, @NonNull RoundRelativeLayout rrBgView,
      @NonNull RecyclerView rvLeftLevelStateView, @NonNull RecyclerView rvPetJinengView,
      @NonNull ShapeTextView shapeIsHaveXdView,
      @NonNull com.hjq.shape.layout.ShapeLinearLayout shapeJnLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvJnNameView,
      @NonNull TextView tvNotHaveGetPet, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ivCloseDialogView = ivCloseDialogView;
    this.ivHaveQustionView = ivHaveQustionView;
    this.ivJnPictureView = ivJnPictureView;
    this.ivJnView = ivJnView;
    this.ivJnViewLevel = ivJnViewLevel;
    this.ivNoJnView = ivNoJnView;
    this.ivPetUrlView = ivPetUrlView;
    this.rrBgView = rrBgView;
    this.rvLeftLevelStateView = rvLeftLevelStateView;
    this.rvPetJinengView = rvPetJinengView;
    this.shapeIsHaveXdView = shapeIsHaveXdView;
    this.shapeJnLayout = shapeJnLayout;
    this.tvDescription = tvDescription;
    this.tvJnNameView = tvJnNameView;
    this.tvNotHaveGetPet = tvNotHaveGetPet;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPetAlbumCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPetAlbumCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the RoundRelativeLayout root that bind expects;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_get_pet_album_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPetAlbumCategoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several children are missing the exception names the
    // earliest, e.g. ivJnPictureView is reported even if tvPetName is also absent.
    missingId: {
      id = R.id.ivCloseDialogView;
      ImageView ivCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogView == null) {
        break missingId;
      }

      id = R.id.ivHaveQustionView;
      ImageView ivHaveQustionView = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveQustionView == null) {
        break missingId;
      }

      id = R.id.ivJnPictureView;
      ImageView ivJnPictureView = ViewBindings.findChildViewById(rootView, id);
      if (ivJnPictureView == null) {
        break missingId;
      }

      id = R.id.ivJnView;
      ImageView ivJnView = ViewBindings.findChildViewById(rootView, id);
      if (ivJnView == null) {
        break missingId;
      }

      id = R.id.ivJnViewLevel;
      ImageView ivJnViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivJnViewLevel == null) {
        break missingId;
      }

      id = R.id.ivNoJnView;
      ShapeTextView ivNoJnView = ViewBindings.findChildViewById(rootView, id);
      if (ivNoJnView == null) {
        break missingId;
      }

      id = R.id.ivPetUrlView;
      ImageView ivPetUrlView = ViewBindings.findChildViewById(rootView, id);
      if (ivPetUrlView == null) {
        break missingId;
      }

      // rrBgView is the root itself, not a descendant, so it is taken by casting;
      // findChildViewById skips the view it is given and would not find it. The cast throws
      // ClassCastException for a root of another type.
      RoundRelativeLayout rrBgView = (RoundRelativeLayout) rootView;

      id = R.id.rvLeftLevelStateView;
      RecyclerView rvLeftLevelStateView = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftLevelStateView == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here; no adapter or layout manager is set, so they
      // show no items until the caller supplies both.
      id = R.id.rvPetJinengView;
      RecyclerView rvPetJinengView = ViewBindings.findChildViewById(rootView, id);
      if (rvPetJinengView == null) {
        break missingId;
      }

      id = R.id.shapeIsHaveXdView;
      ShapeTextView shapeIsHaveXdView = ViewBindings.findChildViewById(rootView, id);
      if (shapeIsHaveXdView == null) {
        break missingId;
      }

      id = R.id.shapeJnLayout;
      com.hjq.shape.layout.ShapeLinearLayout shapeJnLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeJnLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvJnNameView;
      TextView tvJnNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvJnNameView == null) {
        break missingId;
      }

      id = R.id.tvNotHaveGetPet;
      TextView tvNotHaveGetPet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHaveGetPet == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and rrBgView end up
      // referencing one RoundRelativeLayout.
      return new DialogGetPetAlbumCategoryDetailsBinding((RoundRelativeLayout) rootView,
          ivCloseDialogView, ivHaveQustionView, ivJnPictureView, ivJnView, ivJnViewLevel, ivNoJnView,
          ivPetUrlView, rrBgView, rvLeftLevelStateView, rvPetJinengView, shapeIsHaveXdView,
          shapeJnLayout, tvDescription, tvJnNameView, tvNotHaveGetPet, tvPetName);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
