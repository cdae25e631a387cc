/*
 * Binds the dialog_feed_pet_oper layout, the largest of these bindings, with eleven required child
 * views under a ShapeLinearLayout root. inflate builds the view tree and passes its root to bind.
 * bind searches for each child in declaration order and stops at the first one it cannot find. The
 * private constructor stores the found views in public final fields, which callers use to read and
 * update the dialog's list, text, input and container views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.selverel.hbld.R;

public final class DialogFeedPetOperBinding implements ViewBinding {
  /**
   * Handed back by getRoot as a ShapeLinearLayout. The layout's top element must be of that class
   * or the cast in bind fails.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAddView;

  /**
   * Despite its prefix, this is a FrameLayout container, not an ImageView.
   */
  @NonNull
  public final FrameLayout ivBao;

  /**
   * A RecyclerView, so it shows items only once a caller gives it an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView ivFeedPetFoodView;

  @NonNull
  public final ImageView ivInView;

  @NonNull
  public final LinearLayout permissionFeedDiscount;

  @NonNull
  public final LinearLayout shapeFeedingView;

  @NonNull
  public final TextView tvAmoutYue;

  @NonNull
  public final TextView tvCoinView;

  /**
   * A ShapeEditText, the one editable view in this binding, unlike the other tv-prefixed fields,
   * which are plain TextViews.
   */
  @NonNull
  public final ShapeEditText tvNumberView;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldUnit;

  private DialogFeedPetOperBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivAddView, @NonNull FrameLayout ivBao,
      @NonNull RecyclerView ivFeedPetFoodView, @NonNull ImageView ivInView,
      @NonNull LinearLayout permissionFeedDiscount, @NonNull LinearLayout shapeFeedingView,
      @NonNull TextView tvAmoutYue, @NonNull TextView tvCoinView,
      @NonNull ShapeEditText tvNumberView, @NonNull TextView tvOldPrice,
      @NonNull TextView tvOldUnit) {
    this.rootView = rootView;
    this.ivAddView = ivAddView;
    this.ivBao = ivBao;
    this.ivFeedPetFoodView = ivFeedPetFoodView;
    this.ivInView = ivInView;
    this.permissionFeedDiscount = permissionFeedDiscount;
    this.shapeFeedingView = shapeFeedingView;
    this.tvAmoutYue = tvAmoutYue;
    this.tvCoinView = tvCoinView;
    this.tvNumberView = tvNumberView;
    this.tvOldPrice = tvOldPrice;
    this.tvOldUnit = tvOldUnit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedPetOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back and can be bound. The optional
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.dialog_feed_pet_oper, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetOperBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The eleven lookups run in the order the fields are declared, and only the first absent ID is
    // reported. For example, if tvNumberView and tvOldUnit are both missing, eight searches
    // succeed, the ninth breaks with id = R.id.tvNumberView, and tvOldPrice and tvOldUnit are
    // never searched.
    missingId: {
      id = R.id.ivAddView;
      // The generic lookup casts its result to the declared type, so a view with this ID but a
      // different class throws ClassCastException here rather than returning null.
      ImageView ivAddView = ViewBindings.findChildViewById(rootView, id);
      if (ivAddView == null) {
        break missingId;
      }

      id = R.id.ivBao;
      FrameLayout ivBao = ViewBindings.findChildViewById(rootView, id);
      if (ivBao == null) {
        break missingId;
      }

      id = R.id.ivFeedPetFoodView;
      RecyclerView ivFeedPetFoodView = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPetFoodView == null) {
        break missingId;
      }

      id = R.id.ivInView;
      ImageView ivInView = ViewBindings.findChildViewById(rootView, id);
      if (ivInView == null) {
        break missingId;
      }

      id = R.id.permissionFeedDiscount;
      LinearLayout permissionFeedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (permissionFeedDiscount == null) {
        break missingId;
      }

      id = R.id.shapeFeedingView;
      LinearLayout shapeFeedingView = ViewBindings.findChildViewById(rootView, id);
      if (shapeFeedingView == null) {
        break missingId;
      }

      id = R.id.tvAmoutYue;
      TextView tvAmoutYue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmoutYue == null) {
        break missingId;
      }

      id = R.id.tvCoinView;
      TextView tvCoinView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinView == null) {
        break missingId;
      }

      id = R.id.tvNumberView;
      ShapeEditText tvNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberView == null) {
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

      // Runs only after all eleven references are non-null, passing them in constructor order
      // after the cast root.
      return new DialogFeedPetOperBinding((ShapeLinearLayout) rootView, ivAddView, ivBao,
          ivFeedPetFoodView, ivInView, permissionFeedDiscount, shapeFeedingView, tvAmoutYue,
          tvCoinView, tvNumberView, tvOldPrice, tvOldUnit);
    }
    // id is still the ID set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
