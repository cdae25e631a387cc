/*
 * Binds the item_dress_up_mall layout, whose LinearLayout root holds two image views, a
 * ShapeRelativeLayout and two text views. inflate turns the layout resource into views, adds them
 * to a parent only on request, and passes the root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all five exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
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

public final class ItemDressUpMallBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, and bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodImageView;

  @NonNull
  public final ImageView ivSelectView;

  @NonNull
  public final ShapeRelativeLayout shapeSelectLayout;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPointMoney;

  private ItemDressUpMallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodImageView, @NonNull ImageView ivSelectView,
      @NonNull ShapeRelativeLayout shapeSelectLayout, @NonNull TextView tvGoodName,
      @NonNull TextView tvPointMoney) {
    this.rootView = rootView;
    this.ivGoodImageView = ivGoodImageView;
    this.ivSelectView = ivSelectView;
    this.shapeSelectLayout = shapeSelectLayout;
    this.tvGoodName = tvGoodName;
    this.tvPointMoney = tvPointMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_dress_up_mall, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    missingId: {
      id = R.id.ivGoodImageView;
      ImageView ivGoodImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImageView == null) {
        break missingId;
      }

      // Lookups stop at the first null: if ivSelectView is missing, the later three ids are never
      // searched and its name is the one reported.
      id = R.id.ivSelectView;
      ImageView ivSelectView = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectView == null) {
        break missingId;
      }

      id = R.id.shapeSelectLayout;
      ShapeRelativeLayout shapeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeSelectLayout == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tvPointMoney;
      TextView tvPointMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPointMoney == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new ItemDressUpMallBinding((LinearLayout) rootView, ivGoodImageView, ivSelectView,
          shapeSelectLayout, tvGoodName, tvPointMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
