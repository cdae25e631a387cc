/*
 * Binds R.layout.layout_invite_item_invite_boss_search, a ShapeLinearLayout row holding a
 * UIImageView, a ShapeTextView and two TextViews. inflate hands the inflated root to bind, which
 * looks up four children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with its resource name. llContentLayout is never looked up: it is the root
 * cast to ShapeLinearLayout, so it and getRoot() return the same object.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

public final class LayoutInviteItemInviteBossSearchBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @androidx.annotation.NonNull
  public final UIImageView ivUserImageView;

  /**
   * Same object as rootView, set from the cast root in bind rather than from a child lookup. A
   * change made through either field affects the same view.
   */
  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout llContentLayout;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeTextView shapeJoinBossView;

  @androidx.annotation.NonNull
  public final TextView tvIdNumber;

  @androidx.annotation.NonNull
  public final TextView tvNickName;

  private LayoutInviteItemInviteBossSearchBinding(
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @androidx.annotation.NonNull UIImageView ivUserImageView,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeLinearLayout llContentLayout,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView shapeJoinBossView,
      @androidx.annotation.NonNull TextView tvIdNumber, @androidx.annotation.NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivUserImageView = ivUserImageView;
    this.llContentLayout = llContentLayout;
    this.shapeJoinBossView = shapeJoinBossView;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
  }

  @androidx.annotation.NonNull
  @Override
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutInviteItemInviteBossSearchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutInviteItemInviteBossSearchBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attaching happens below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.layout_invite_item_invite_boss_search, parent, false);
    // addView is called on parent without a check, so attachToParent must be false when parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutInviteItemInviteBossSearchBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The lookup order is ivUserImageView, shapeJoinBossView, tvIdNumber, tvNickName, and the
    // error names the first missing one. For example, with tvIdNumber and tvNickName both absent,
    // it names tvIdNumber.
    missingId: {
      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      // This cast runs after the first lookup but before the rest. A root of the wrong type
      // therefore throws ClassCastException here once ivUserImageView is found, even if later
      // children are missing.
      com.hjq.shape.layout.ShapeLinearLayout llContentLayout = (com.hjq.shape.layout.ShapeLinearLayout) rootView;

      id = R.id.shapeJoinBossView;
      com.hjq.shape.view.ShapeTextView shapeJoinBossView = ViewBindings.findChildViewById(rootView, id);
      if (shapeJoinBossView == null) {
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

      // The root is cast again here, and both casts give the same reference as llContentLayout.
      return new LayoutInviteItemInviteBossSearchBinding(
          (com.hjq.shape.layout.ShapeLinearLayout) rootView, ivUserImageView, llContentLayout,
          shapeJoinBossView, tvIdNumber, tvNickName);
    }
    // Turns the id left in id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
