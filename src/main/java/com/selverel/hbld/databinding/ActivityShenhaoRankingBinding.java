/*
 * Wraps the activity_shenhao_ranking layout in one object that holds typed references to its root
 * and ten child views. A caller gets an instance from either inflate overload, which inflates the
 * layout and passes the new root to bind. A caller can also call bind directly on a view tree that
 * already exists. bind looks up each required id in a fixed order and either builds the object or
 * throws at the first id it cannot find. Every field is final and is set only by the private
 * constructor, so the references do not change for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShenhaoRankingBinding implements ViewBinding {
  /**
   * Kept private and typed as ShapeLinearLayout so that getRoot can return the concrete root type
   * instead of a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FrameLayout customToolbar;

  @NonNull
  public final ImageView ivCloseThisActivity;

  @NonNull
  public final ImageView ivHaveQuestionView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RoundImageView rvImageView;

  @NonNull
  public final RecyclerView rvRecommonedView;

  @NonNull
  public final TextView tvCurrentRank;

  @NonNull
  public final TextView tvGongxianValue;

  @NonNull
  public final TextView tvJUliValue;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private so that bind is the only way to create an instance, and bind passes views only after
   * it has checked each one against null.
   */
  private ActivityShenhaoRankingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FrameLayout customToolbar, @NonNull ImageView ivCloseThisActivity,
      @NonNull ImageView ivHaveQuestionView, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull RoundImageView rvImageView, @NonNull RecyclerView rvRecommonedView,
      @NonNull TextView tvCurrentRank, @NonNull TextView tvGongxianValue,
      @NonNull TextView tvJUliValue, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.ivCloseThisActivity = ivCloseThisActivity;
    this.ivHaveQuestionView = ivHaveQuestionView;
    this.listSmartRefresh = listSmartRefresh;
    this.rvImageView = rvImageView;
    this.rvRecommonedView = rvRecommonedView;
    this.tvCurrentRank = tvCurrentRank;
    this.tvGongxianValue = tvGongxianValue;
    this.tvJUliValue = tvJUliValue;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenhaoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built with no container to size it against and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenhaoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout params suited to the
    // parent's type, and the adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_shenhao_ranking, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // view is added before bind runs, so if bind throws, the root still stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenhaoRankingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // A lookup that returns null jumps past the return to the throw below, and id still holds the
    // id that failed. Checks run in field order, so if tvCurrentRank and tvNickName are both
    // absent, only tvCurrentRank is reported.
    missingId: {
      id = R.id.customToolbar;
      FrameLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.ivCloseThisActivity;
      ImageView ivCloseThisActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseThisActivity == null) {
        break missingId;
      }

      id = R.id.ivHaveQuestionView;
      ImageView ivHaveQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveQuestionView == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvImageView;
      RoundImageView rvImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageView == null) {
        break missingId;
      }

      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      id = R.id.tvCurrentRank;
      TextView tvCurrentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRank == null) {
        break missingId;
      }

      id = R.id.tvGongxianValue;
      TextView tvGongxianValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxianValue == null) {
        break missingId;
      }

      id = R.id.tvJUliValue;
      TextView tvJUliValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJUliValue == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast throws ClassCastException if
      // rootView is not a ShapeLinearLayout, for example when bind is handed the root of a
      // different layout.
      return new ActivityShenhaoRankingBinding((ShapeLinearLayout) rootView, customToolbar,
          ivCloseThisActivity, ivHaveQuestionView, listSmartRefresh, rvImageView, rvRecommonedView,
          tvCurrentRank, tvGongxianValue, tvJUliValue, tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tvJUliValue appears in the message as the app package followed by id/tvJUliValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
