/*
 * Binds item_guild_hall_detail_item_member_reply. It holds the same seven views as
 * ItemGuildHallDetailItemBinding plus two more, tvAgreeEdView and tvRejustItView, for nine in
 * total. Each inflate overload creates the tree and calls bind. bind checks each child by id in a
 * fixed order and builds the holder only when all nine are present. The holder keeps only these
 * references, and getRoot returns the ShapeLinearLayout root.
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

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

public final class ItemGuildHallDetailItemMemberReplyBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout so getRoot can return that type; bind casts the inflated root to
   * it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImageValueViewLeft;

  @NonNull
  public final UIImageView ivUserImageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAgreeEdView;

  @NonNull
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final ShapeTextView tvMoveItView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvRejustItView;

  /**
   * Private, so bind is the single entry point and every field is guaranteed non-null when set
   * here.
   */
  private ItemGuildHallDetailItemMemberReplyBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImageValueViewLeft, @NonNull UIImageView ivUserImageView,
      @NonNull LinearLayout llContent, @NonNull TextView tvAgreeEdView,
      @NonNull TextView tvCurrentPostion, @NonNull TextView tvIdNumber,
      @NonNull ShapeTextView tvMoveItView, @NonNull TextView tvNickName,
      @NonNull ShapeTextView tvRejustItView) {
    this.rootView = rootView;
    this.ivImageValueViewLeft = ivImageValueViewLeft;
    this.ivUserImageView = ivUserImageView;
    this.llContent = llContent;
    this.tvAgreeEdView = tvAgreeEdView;
    this.tvCurrentPostion = tvCurrentPostion;
    this.tvIdNumber = tvIdNumber;
    this.tvMoveItView = tvMoveItView;
    this.tvNickName = tvNickName;
    this.tvRejustItView = tvRejustItView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildHallDetailItemMemberReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildHallDetailItemMemberReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the new layout; attaching, when requested, happens right
    // below with the same parent.
    View root = inflater.inflate(R.layout.item_guild_hall_detail_item_member_reply, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildHallDetailItemMemberReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Nine lookups follow in this order, each setting id first so a break leaves id naming the
      // view that failed.
      id = R.id.ivImageValueViewLeft;
      ImageView ivImageValueViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageValueViewLeft == null) {
        break missingId;
      }

      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAgreeEdView;
      TextView tvAgreeEdView = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeEdView == null) {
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

      id = R.id.tvMoveItView;
      ShapeTextView tvMoveItView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveItView == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRejustItView;
      ShapeTextView tvRejustItView = ViewBindings.findChildViewById(rootView, id);
      if (tvRejustItView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ShapeLinearLayout.
      return new ItemGuildHallDetailItemMemberReplyBinding((ShapeLinearLayout) rootView,
          ivImageValueViewLeft, ivUserImageView, llContent, tvAgreeEdView, tvCurrentPostion,
          tvIdNumber, tvMoveItView, tvNickName, tvRejustItView);
    }
    // Example: if tvAgreeEdView is absent, the three lookups before it pass, the fourth breaks,
    // and the message names tvAgreeEdView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
