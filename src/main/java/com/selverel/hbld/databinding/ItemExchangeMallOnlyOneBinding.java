/*
 * Binds the item_exchange_mall_only_one layout to typed view fields. inflate builds the view tree
 * and passes its root to bind. bind looks up eight descendant views by id in a fixed order and
 * hands them, with the root, to the private constructor. Instances come only from bind, so every
 * public field is set once and is non-null. A missing child ends bind with a NullPointerException
 * naming its id, and a root other than a LinearLayout fails bind's cast.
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
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class ItemExchangeMallOnlyOneBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView dayView;

  @NonNull
  public final LinearLayout permissionFeedDiscount;

  @NonNull
  public final ImageView propUrlView;

  @NonNull
  public final ShapeRelativeLayout shapeBgPetLayout;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldUnit;

  @NonNull
  public final TextView tvPropNameView;

  @NonNull
  public final TextView tvintegralView;

  /**
   * Called only from bind, after every lookup succeeded, so none of its arguments is ever null.
   */
  private ItemExchangeMallOnlyOneBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView dayView, @NonNull LinearLayout permissionFeedDiscount,
      @NonNull ImageView propUrlView, @NonNull ShapeRelativeLayout shapeBgPetLayout,
      @NonNull TextView tvOldPrice, @NonNull TextView tvOldUnit, @NonNull TextView tvPropNameView,
      @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.permissionFeedDiscount = permissionFeedDiscount;
    this.propUrlView = propUrlView;
    this.shapeBgPetLayout = shapeBgPetLayout;
    this.tvOldPrice = tvOldPrice;
    this.tvOldUnit = tvOldUnit;
    this.tvPropNameView = tvPropNameView;
    this.tvintegralView = tvintegralView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeMallOnlyOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no container LayoutParams until some
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeMallOnlyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies LayoutParams for the
    // root, and attaching is done by hand below, because inflating with attach true would return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_exchange_mall_only_one, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeMallOnlyOneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides the reported id: if dayView and
      // tvOldPrice are both absent, the break at dayView comes first and the message names
      // dayView.
      id = R.id.dayView;
      ShapeTextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.permissionFeedDiscount;
      LinearLayout permissionFeedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (permissionFeedDiscount == null) {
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

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvOldUnit;
      TextView tvOldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldUnit == null) {
        break missingId;
      }

      id = R.id.tvPropNameView;
      TextView tvPropNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvPropNameView == null) {
        break missingId;
      }

      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups passed; a root of any other type then throws
      // ClassCastException.
      return new ItemExchangeMallOnlyOneBinding((LinearLayout) rootView, dayView,
          permissionFeedDiscount, propUrlView, shapeBgPetLayout, tvOldPrice, tvOldUnit,
          tvPropNameView, tvintegralView);
    }
    // Here id still holds the failed lookup, so the message names it, for example "Missing
    // required view with ID: com.selverel.hbld:id/tvOldUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
