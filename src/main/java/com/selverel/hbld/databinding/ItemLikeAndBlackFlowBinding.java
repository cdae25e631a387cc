/*
 * Binds the item_like_and_black_flow layout: a LinearLayout root holding a RoundImageView, a
 * ShapeTextView and three TextViews. inflate builds the tree and hands the root to bind. bind
 * finds those five children by id, throws naming the first one missing, and otherwise returns a
 * binding whose fields are all non-null. llContentLayout is not looked up; it is the root itself,
 * so it and getRoot refer to the same LinearLayout.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemLikeAndBlackFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivUserImageView;

  /**
   * Same view as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ShapeTextView shapeCancelView;

  @NonNull
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNickName;

  private ItemLikeAndBlackFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivUserImageView, @NonNull LinearLayout llContentLayout,
      @NonNull ShapeTextView shapeCancelView, @NonNull TextView tvCurrentPostion,
      @NonNull TextView tvIdNumber, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivUserImageView = ivUserImageView;
    this.llContentLayout = llContentLayout;
    this.shapeCancelView = shapeCancelView;
    this.tvCurrentPostion = tvCurrentPostion;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeAndBlackFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeAndBlackFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout is what comes back. It is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_like_and_black_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeAndBlackFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserImageView;
      // Looked up first, so its absence is the one reported even when other children are missing
      // too.
      RoundImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      // The cast runs only after ivUserImageView has been found. If the root is not a LinearLayout
      // it throws ClassCastException here, not the missing-view exception.
      LinearLayout llContentLayout = (LinearLayout) rootView;

      id = R.id.shapeCancelView;
      ShapeTextView shapeCancelView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCancelView == null) {
        break missingId;
      }

      id = R.id.tvCurrentPostion;
      TextView tvCurrentPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPostion == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemLikeAndBlackFlowBinding((LinearLayout) rootView, ivUserImageView,
          llContentLayout, shapeCancelView, tvCurrentPostion, tvIdNumber, tvNickName);
    }
    // If tvIdNumber is missing, id was set to R.id.tvIdNumber just before the failed lookup. The
    // message names that resource, and tvNickName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
