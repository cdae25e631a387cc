/*
 * Binds the item_player_game_user_info layout, a ShapeLinearLayout root with eleven required
 * children: one image view, two LinearLayouts, a ShapeTextView, six text views and a
 * RoundImageView. Either inflate overload ends in bind, which walks the eleven ids in field order.
 * It breaks out on the first absent child and otherwise passes all of them to the private
 * constructor. Instances are therefore complete and their fields final, and bindings share
 * nothing, so each inflated view gets its own.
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
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemPlayerGameUserInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCheckUpView;

  /**
   * llSelectLayout and llUnselect are both required; findViewById finds views regardless of
   * visibility, so a hidden one still binds.
   */
  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llUnselect;

  @NonNull
  public final ShapeTextView shapeTextViewStatus;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderCodeView;

  @NonNull
  public final TextView tvPriceView;

  @NonNull
  public final TextView tvTakeOrderTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RoundImageView userImagevIew;

  /**
   * Stores the twelve references unchanged; bind has already made sure none is null, so no checks
   * are repeated here.
   */
  private ItemPlayerGameUserInfoBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivCheckUpView, @NonNull LinearLayout llSelectLayout,
      @NonNull LinearLayout llUnselect, @NonNull ShapeTextView shapeTextViewStatus,
      @NonNull TextView tvGameName, @NonNull TextView tvNickName, @NonNull TextView tvOrderCodeView,
      @NonNull TextView tvPriceView, @NonNull TextView tvTakeOrderTime, @NonNull TextView tvTime,
      @NonNull RoundImageView userImagevIew) {
    this.rootView = rootView;
    this.ivCheckUpView = ivCheckUpView;
    this.llSelectLayout = llSelectLayout;
    this.llUnselect = llUnselect;
    this.shapeTextViewStatus = shapeTextViewStatus;
    this.tvGameName = tvGameName;
    this.tvNickName = tvNickName;
    this.tvOrderCodeView = tvOrderCodeView;
    this.tvPriceView = tvPriceView;
    this.tvTakeOrderTime = tvTakeOrderTime;
    this.tvTime = tvTime;
    this.userImagevIew = userImagevIew;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerGameUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is held false so parent supplies only layout params, and attaching happens below only
    // on request; with parent null the root gets no params from a parent.
    View root = inflater.inflate(R.layout.item_player_game_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerGameUserInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Setting id before each search keeps the reported id in step with the lookup that failed;
      // moving the assignment after findChildViewById would report the previous child instead.
      id = R.id.ivCheckUpView;
      ImageView ivCheckUpView = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUpView == null) {
        break missingId;
      }

      id = R.id.llSelectLayout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.llUnselect;
      LinearLayout llUnselect = ViewBindings.findChildViewById(rootView, id);
      if (llUnselect == null) {
        break missingId;
      }

      id = R.id.shapeTextViewStatus;
      ShapeTextView shapeTextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextViewStatus == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOrderCodeView;
      TextView tvOrderCodeView = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCodeView == null) {
        break missingId;
      }

      id = R.id.tvPriceView;
      TextView tvPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceView == null) {
        break missingId;
      }

      id = R.id.tvTakeOrderTime;
      TextView tvTakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last of eleven lookups; if only userImagevIew is missing, all ten earlier checks pass
      // and the error names userImagevIew.
      id = R.id.userImagevIew;
      RoundImageView userImagevIew = ViewBindings.findChildViewById(rootView, id);
      if (userImagevIew == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, matching getRoot's return type; another root class
      // throws ClassCastException here.
      return new ItemPlayerGameUserInfoBinding((ShapeLinearLayout) rootView, ivCheckUpView,
          llSelectLayout, llUnselect, shapeTextViewStatus, tvGameName, tvNickName, tvOrderCodeView,
          tvPriceView, tvTakeOrderTime, tvTime, userImagevIew);
    }
    // getResourceName gives a readable name of the form package:id/entry, so a missing
    // tvTakeOrderTime yields a message ending in id/tvTakeOrderTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
