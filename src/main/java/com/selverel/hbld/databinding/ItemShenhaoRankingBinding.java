/*
 * Binds the item_shenhao_ranking layout and exposes its user image plus four text views as fields.
 * Inflation always ends in bind, which looks the children up in a fixed order inside a labeled
 * block. Finding all five builds the holder, and the first missing one aborts with a
 * NullPointerException carrying that view's resource name. The root must be a ShapeLinearLayout
 * for the final cast to succeed.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

public final class ItemShenhaoRankingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final UIImageView ivUserImageView;

  @NonNull
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvGongxianz;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNickName;

  private ItemShenhaoRankingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull UIImageView ivUserImageView, @NonNull TextView tvCurrentPostion,
      @NonNull TextView tvGongxianz, @NonNull TextView tvIdNumber, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivUserImageView = ivUserImageView;
    this.tvCurrentPostion = tvCurrentPostion;
    this.tvGongxianz = tvGongxianz;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenhaoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenhaoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at inflation, so the parent only contributes layout params. The
    // following addView performs the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shenhao_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenhaoRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in declaration order. For example, if tvGongxianz and tvNickName are both
    // missing, id equals R.id.tvGongxianz when the break happens, so only that name is reported.
    // Restoring it then exposes the tvNickName failure on the next run.
    missingId: {
      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      id = R.id.tvCurrentPostion;
      TextView tvCurrentPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPostion == null) {
        break missingId;
      }

      id = R.id.tvGongxianz;
      TextView tvGongxianz = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxianz == null) {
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

      // Only reached once all five lookups returned non-null. A root that is not a
      // ShapeLinearLayout throws ClassCastException here.
      return new ItemShenhaoRankingBinding((ShapeLinearLayout) rootView, ivUserImageView,
          tvCurrentPostion, tvGongxianz, tvIdNumber, tvNickName);
    }
    // Resolving the id to its entry name makes the failure readable. An id absent from the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
