/*
 * Collects typed references to the eighteen child views of the dialog_pet_feed layout, whose root
 * is a RoundFrameLayout. inflate creates the view tree and passes the root to bind. bind calls
 * findChildViewById once per id in declaration order and builds the binding only after all
 * eighteen are found. A missing id ends the search at once with a NullPointerException carrying
 * that id's resource name, so a partly filled binding is never returned.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundFrameLayout;
import com.selverel.hbld.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class DialogPetFeedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RoundFrameLayout
   * type.
   */
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivChangeNameView;

  @NonNull
  public final ImageView ivFeedView;

  @NonNull
  public final ImageView ivGradView;

  @NonNull
  public final ImageView ivHumb;

  @NonNull
  public final ImageView ivLastImage;

  @NonNull
  public final ImageView ivPetImageView;

  @NonNull
  public final ImageView ivPetLevel;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivsc;

  @NonNull
  public final LinearLayout llChangePetNameLayout;

  @NonNull
  public final LinearLayout llUpdateLayout;

  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBar;

  /**
   * Declared as an ImageView; bind looks it up with that type, so the view under this id must be
   * an ImageView.
   */
  @NonNull
  public final ImageView tvHaveQustionView;

  @NonNull
  public final TextView tvJyUpdateView;

  @NonNull
  public final TextView tvMaxPressView;

  @NonNull
  public final TextView tvMinPressView;

  @NonNull
  public final TextView tvPetName;

  /**
   * The parameters follow the lookup order in bind; because the constructor is private, it is
   * reached only after every argument has been checked non-null.
   */
  private DialogPetFeedBinding(@NonNull RoundFrameLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivChangeNameView, @NonNull ImageView ivFeedView,
      @NonNull ImageView ivGradView, @NonNull ImageView ivHumb, @NonNull ImageView ivLastImage,
      @NonNull ImageView ivPetImageView, @NonNull ImageView ivPetLevel, @NonNull ImageView ivTime,
      @NonNull ImageView ivsc, @NonNull LinearLayout llChangePetNameLayout,
      @NonNull LinearLayout llUpdateLayout,
      @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBar,
      @NonNull ImageView tvHaveQustionView, @NonNull TextView tvJyUpdateView,
      @NonNull TextView tvMaxPressView, @NonNull TextView tvMinPressView,
      @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivChangeNameView = ivChangeNameView;
    this.ivFeedView = ivFeedView;
    this.ivGradView = ivGradView;
    this.ivHumb = ivHumb;
    this.ivLastImage = ivLastImage;
    this.ivPetImageView = ivPetImageView;
    this.ivPetLevel = ivPetLevel;
    this.ivTime = ivTime;
    this.ivsc = ivsc;
    this.llChangePetNameLayout = llChangePetNameLayout;
    this.llUpdateLayout = llUpdateLayout;
    this.pbZzHorizontalProgressBar = pbZzHorizontalProgressBar;
    this.tvHaveQustionView = tvHaveQustionView;
    this.tvJyUpdateView = tvJyUpdateView;
    this.tvMaxPressView = tvMaxPressView;
    this.tvMinPressView = tvMinPressView;
    this.tvPetName = tvPetName;
  }

  /**
   * Narrows the ViewBinding return type to RoundFrameLayout so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent; attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_pet_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flBg;
      // Searches the children of rootView, not rootView itself; a null result sends control
      // straight to the throw below, skipping every later lookup.
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivChangeNameView;
      ImageView ivChangeNameView = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeNameView == null) {
        break missingId;
      }

      id = R.id.ivFeedView;
      ImageView ivFeedView = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedView == null) {
        break missingId;
      }

      id = R.id.ivGradView;
      ImageView ivGradView = ViewBindings.findChildViewById(rootView, id);
      if (ivGradView == null) {
        break missingId;
      }

      id = R.id.ivHumb;
      ImageView ivHumb = ViewBindings.findChildViewById(rootView, id);
      if (ivHumb == null) {
        break missingId;
      }

      id = R.id.ivLastImage;
      ImageView ivLastImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLastImage == null) {
        break missingId;
      }

      id = R.id.ivPetImageView;
      ImageView ivPetImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivPetImageView == null) {
        break missingId;
      }

      id = R.id.ivPetLevel;
      ImageView ivPetLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPetLevel == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivsc;
      ImageView ivsc = ViewBindings.findChildViewById(rootView, id);
      if (ivsc == null) {
        break missingId;
      }

      id = R.id.llChangePetNameLayout;
      LinearLayout llChangePetNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChangePetNameLayout == null) {
        break missingId;
      }

      id = R.id.llUpdateLayout;
      LinearLayout llUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateLayout == null) {
        break missingId;
      }

      id = R.id.pbZzHorizontalProgressBar;
      ZzHorizontalProgressBar pbZzHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tvHaveQustionView;
      // Assigned to ImageView; a view of another class under this id would fail the implicit cast
      // here with ClassCastException.
      ImageView tvHaveQustionView = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveQustionView == null) {
        break missingId;
      }

      id = R.id.tvJyUpdateView;
      TextView tvJyUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (tvJyUpdateView == null) {
        break missingId;
      }

      id = R.id.tvMaxPressView;
      TextView tvMaxPressView = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPressView == null) {
        break missingId;
      }

      id = R.id.tvMinPressView;
      TextView tvMinPressView = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPressView == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // Reached only after the eighteenth check passes; the root must be a RoundFrameLayout or
      // this cast fails.
      return new DialogPetFeedBinding((RoundFrameLayout) rootView, flBg, ivChangeNameView,
          ivFeedView, ivGradView, ivHumb, ivLastImage, ivPetImageView, ivPetLevel, ivTime, ivsc,
          llChangePetNameLayout, llUpdateLayout, pbZzHorizontalProgressBar, tvHaveQustionView,
          tvJyUpdateView, tvMaxPressView, tvMinPressView, tvPetName);
    }
    // Example: if ivTime is missing, id was last set to R.id.ivTime, so its resource name is
    // reported, and later ids such as tvPetName are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
