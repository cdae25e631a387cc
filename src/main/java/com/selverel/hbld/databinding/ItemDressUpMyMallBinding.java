/*
 * Binds the item_dress_up_my_mall layout, a LinearLayout root with eight required children: three
 * image views, a LinearLayout, a ShapeRelativeLayout and three text views. inflate creates the
 * view tree from the resource, adds it to a parent only on request, and hands the root to bind.
 * bind searches for the children by id one after another and returns a holder with all of them
 * only when none is missing. The first absent id ends the search and is reported by its resource
 * name in a NullPointerException.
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

public final class ItemDressUpMyMallBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts its argument to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodImageView;

  @NonNull
  public final ImageView ivGoodImageViewTwo;

  @NonNull
  public final ImageView ivSelectView;

  @NonNull
  public final LinearLayout llRiguan;

  @NonNull
  public final ShapeRelativeLayout shapeSelectLayout;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvPointMoney;

  @NonNull
  public final TextView tvRiguan;

  private ItemDressUpMyMallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodImageView, @NonNull ImageView ivGoodImageViewTwo,
      @NonNull ImageView ivSelectView, @NonNull LinearLayout llRiguan,
      @NonNull ShapeRelativeLayout shapeSelectLayout, @NonNull TextView tvGoodName,
      @NonNull TextView tvPointMoney, @NonNull TextView tvRiguan) {
    this.rootView = rootView;
    this.ivGoodImageView = ivGoodImageView;
    this.ivGoodImageViewTwo = ivGoodImageViewTwo;
    this.ivSelectView = ivSelectView;
    this.llRiguan = llRiguan;
    this.shapeSelectLayout = shapeSelectLayout;
    this.tvGoodName = tvGoodName;
    this.tvPointMoney = tvPointMoney;
    this.tvRiguan = tvRiguan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpMyMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root even when parent is non-null,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_dress_up_my_mall, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpMyMallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    missingId: {
      // Eight lookups run in order. For example, with llRiguan and tvRiguan both absent, the
      // search stops at llRiguan, the fourth, and its name goes in the message.
      id = R.id.ivGoodImageView;
      ImageView ivGoodImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImageView == null) {
        break missingId;
      }

      id = R.id.ivGoodImageViewTwo;
      ImageView ivGoodImageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImageViewTwo == null) {
        break missingId;
      }

      id = R.id.ivSelectView;
      ImageView ivSelectView = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectView == null) {
        break missingId;
      }

      id = R.id.llRiguan;
      LinearLayout llRiguan = ViewBindings.findChildViewById(rootView, id);
      if (llRiguan == null) {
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

      id = R.id.tvRiguan;
      TextView tvRiguan = ViewBindings.findChildViewById(rootView, id);
      if (tvRiguan == null) {
        break missingId;
      }

      // The order of arguments matches the constructor's parameters, and both must change together
      // if a view is added or removed.
      return new ItemDressUpMyMallBinding((LinearLayout) rootView, ivGoodImageView,
          ivGoodImageViewTwo, ivSelectView, llRiguan, shapeSelectLayout, tvGoodName, tvPointMoney,
          tvRiguan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
