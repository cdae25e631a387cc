/*
 * Wraps an inflated dialog layout whose root is a FrameLayout and exposes fifteen of its child
 * views as typed, non-null fields. Callers get an instance from one of the inflate overloads or
 * from bind on a view they already have. Both inflate paths end in bind, which looks up every
 * child by resource id in a fixed order. It constructs the holder only once all fifteen are found,
 * so any instance that exists has every field set; a missing child instead raises a
 * NullPointerException naming its id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class DialogShowLiveToCommitionOtherUserBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, stored so getRoot can return it typed as FrameLayout
   * rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child that bind found under the id of the same name. The
   * fields are final, so they keep pointing at those views even if the layout is later changed.
   */
  @NonNull
  public final FrameLayout flClickLayout;

  @NonNull
  public final ImageView ivCopyView;

  @NonNull
  public final RoundImageView ivImageview;

  @NonNull
  public final ImageView ivMingpaiView;

  @NonNull
  public final ImageView ivPetView;

  @NonNull
  public final ImageView ivSelectPicture;

  @NonNull
  public final ShapeTextView shapeAtPeople;

  @NonNull
  public final ShapeLinearLayout shapePayAttentionLayout;

  @NonNull
  public final ShapeTextView shapeSiliaoView;

  @NonNull
  public final ShapeTextView shapeSongliView;

  @NonNull
  public final SVGAImageView svgImageView;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvNickNameView;

  @NonNull
  public final TextView tvUidView;

  /**
   * Private, so bind is the only way to build a holder, and it never passes null; the constructor
   * only stores each reference.
   */
  private DialogShowLiveToCommitionOtherUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flClickLayout, @NonNull ImageView ivCopyView,
      @NonNull RoundImageView ivImageview, @NonNull ImageView ivMingpaiView,
      @NonNull ImageView ivPetView, @NonNull ImageView ivSelectPicture,
      @NonNull ShapeTextView shapeAtPeople, @NonNull ShapeLinearLayout shapePayAttentionLayout,
      @NonNull ShapeTextView shapeSiliaoView, @NonNull ShapeTextView shapeSongliView,
      @NonNull SVGAImageView svgImageView, @NonNull TextView tvAutograph, @NonNull TextView tvFlower,
      @NonNull TextView tvNickNameView, @NonNull TextView tvUidView) {
    this.rootView = rootView;
    this.flClickLayout = flClickLayout;
    this.ivCopyView = ivCopyView;
    this.ivImageview = ivImageview;
    this.ivMingpaiView = ivMingpaiView;
    this.ivPetView = ivPetView;
    this.ivSelectPicture = ivSelectPicture;
    this.shapeAtPeople = shapeAtPeople;
    this.shapePayAttentionLayout = shapePayAttentionLayout;
    this.shapeSiliaoView = shapeSiliaoView;
    this.shapeSongliView = shapeSongliView;
    this.svgImageView = svgImageView;
    this.tvAutograph = tvAutograph;
    this.tvFlower = tvFlower;
    this.tvNickNameView = tvNickNameView;
    this.tvUidView = tvUidView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root reference itself, so anything done to it shows in whatever container
    // hosts the dialog.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into LayoutParams, so
   * whoever places the view must supply its own.
   */
  @NonNull
  public static DialogShowLiveToCommitionOtherUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLiveToCommitionOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching the parent's type, but attach is
    // false so that attaching happens only through the explicit branch below.
    View root = inflater.inflate(R.layout.dialog_show_live_to_commition_other_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned holder refers to the same root that was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogShowLiveToCommitionOtherUserBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed. That
    // skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.flClickLayout;
      // Lookups run in this order and stop at the first miss, so when several views are missing
      // only the first one checked is reported.
      FrameLayout flClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (flClickLayout == null) {
        break missingId;
      }

      id = R.id.ivCopyView;
      ImageView ivCopyView = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyView == null) {
        break missingId;
      }

      id = R.id.ivImageview;
      RoundImageView ivImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.ivMingpaiView;
      ImageView ivMingpaiView = ViewBindings.findChildViewById(rootView, id);
      if (ivMingpaiView == null) {
        break missingId;
      }

      id = R.id.ivPetView;
      ImageView ivPetView = ViewBindings.findChildViewById(rootView, id);
      if (ivPetView == null) {
        break missingId;
      }

      id = R.id.ivSelectPicture;
      ImageView ivSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPicture == null) {
        break missingId;
      }

      id = R.id.shapeAtPeople;
      ShapeTextView shapeAtPeople = ViewBindings.findChildViewById(rootView, id);
      if (shapeAtPeople == null) {
        break missingId;
      }

      id = R.id.shapePayAttentionLayout;
      ShapeLinearLayout shapePayAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapePayAttentionLayout == null) {
        break missingId;
      }

      id = R.id.shapeSiliaoView;
      ShapeTextView shapeSiliaoView = ViewBindings.findChildViewById(rootView, id);
      if (shapeSiliaoView == null) {
        break missingId;
      }

      id = R.id.shapeSongliView;
      ShapeTextView shapeSongliView = ViewBindings.findChildViewById(rootView, id);
      if (shapeSongliView == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.tvAutograph;
      TextView tvAutograph = ViewBindings.findChildViewById(rootView, id);
      if (tvAutograph == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvNickNameView;
      TextView tvNickNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameView == null) {
        break missingId;
      }

      id = R.id.tvUidView;
      TextView tvUidView = ViewBindings.findChildViewById(rootView, id);
      if (tvUidView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the root view is a
      // FrameLayout and throws ClassCastException if it is not.
      return new DialogShowLiveToCommitionOtherUserBinding((FrameLayout) rootView, flClickLayout,
          ivCopyView, ivImageview, ivMingpaiView, ivPetView, ivSelectPicture, shapeAtPeople,
          shapePayAttentionLayout, shapeSiliaoView, shapeSongliView, svgImageView, tvAutograph,
          tvFlower, tvNickNameView, tvUidView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing ivCopyView gives a message ending in ":id/ivCopyView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
