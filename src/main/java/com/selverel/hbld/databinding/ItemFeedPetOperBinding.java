/*
 * Binds the item_feed_pet_oper layout to typed fields. inflate creates the tree and calls bind,
 * which looks up ten descendant views by id in order and takes llContent from the root itself.
 * bind passes everything to the private constructor. A missing descendant makes bind throw a
 * NullPointerException naming its id. Instances exist only through bind, so no field is ever null.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.selverel.hbld.R;

public final class ItemFeedPetOperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBao;

  @NonNull
  public final ImageView ivHaveQutionView;

  @NonNull
  public final ImageView ivTeji;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by id, so it and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNumberView;

  @NonNull
  public final ImageView propUrlView;

  @NonNull
  public final ShapeRelativeLayout shapeBgPetLayout;

  @NonNull
  public final ShapeFrameLayout shapeTejiCatFood;

  @NonNull
  public final TextView tvNumberCountView;

  @NonNull
  public final TextView tvPropNameView;

  @NonNull
  public final TextView tvStatusView;

  /**
   * Receives the root twice, once as rootView and once as llContent.
   */
  private ItemFeedPetOperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBao,
      @NonNull ImageView ivHaveQutionView, @NonNull ImageView ivTeji,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNumberView,
      @NonNull ImageView propUrlView, @NonNull ShapeRelativeLayout shapeBgPetLayout,
      @NonNull ShapeFrameLayout shapeTejiCatFood, @NonNull TextView tvNumberCountView,
      @NonNull TextView tvPropNameView, @NonNull TextView tvStatusView) {
    this.rootView = rootView;
    this.ivBao = ivBao;
    this.ivHaveQutionView = ivHaveQutionView;
    this.ivTeji = ivTeji;
    this.llContent = llContent;
    this.llNumberView = llNumberView;
    this.propUrlView = propUrlView;
    this.shapeBgPetLayout = shapeBgPetLayout;
    this.shapeTejiCatFood = shapeTejiCatFood;
    this.tvNumberCountView = tvNumberCountView;
    this.tvPropNameView = tvPropNameView;
    this.tvStatusView = tvStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPetOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPetOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when attaching; parent serves
    // only to build LayoutParams.
    View root = inflater.inflate(R.layout.item_feed_pet_oper, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPetOperBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup in this order is the one reported; with ivTeji and tvStatusView
      // both absent, the message names ivTeji.
      id = R.id.ivBao;
      ImageView ivBao = ViewBindings.findChildViewById(rootView, id);
      if (ivBao == null) {
        break missingId;
      }

      id = R.id.ivHaveQutionView;
      ImageView ivHaveQutionView = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveQutionView == null) {
        break missingId;
      }

      id = R.id.ivTeji;
      ImageView ivTeji = ViewBindings.findChildViewById(rootView, id);
      if (ivTeji == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by
      // cast and gets no id check. If the root is not a LinearLayout this throws
      // ClassCastException, but only after ivBao, ivHaveQutionView and ivTeji were found. Had one
      // of those been missing, the missing-id exception comes first.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llNumberView;
      LinearLayout llNumberView = ViewBindings.findChildViewById(rootView, id);
      if (llNumberView == null) {
        break missingId;
      }

      id = R.id.propUrlView;
      ImageView propUrlView = ViewBindings.findChildViewById(rootView, id);
      if (propUrlView == null) {
        break missingId;
      }

      id = R.id.shapeBgPetLayout;
      ShapeRelativeLayout shapeBgPetLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeBgPetLayout == null) {
        break missingId;
      }

      id = R.id.shapeTejiCatFood;
      ShapeFrameLayout shapeTejiCatFood = ViewBindings.findChildViewById(rootView, id);
      if (shapeTejiCatFood == null) {
        break missingId;
      }

      id = R.id.tvNumberCountView;
      TextView tvNumberCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCountView == null) {
        break missingId;
      }

      id = R.id.tvPropNameView;
      TextView tvPropNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvPropNameView == null) {
        break missingId;
      }

      id = R.id.tvStatusView;
      TextView tvStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusView == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, since the same cast already succeeded for
      // llContent.
      return new ItemFeedPetOperBinding((LinearLayout) rootView, ivBao, ivHaveQutionView, ivTeji,
          llContent, llNumberView, propUrlView, shapeBgPetLayout, shapeTejiCatFood,
          tvNumberCountView, tvPropNameView, tvStatusView);
    }
    // id holds the lookup that failed, so the message names it, for example "Missing required view
    // with ID: com.selverel.hbld:id/tvStatusView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
