/*
 * Gives typed access to the seven required child views of item_guild_hall_detail_item under a
 * ShapeLinearLayout root. Inflation goes through one path: the short inflate overload calls the
 * long one, which calls bind. bind checks each child in turn, and any absent view stops it with a
 * NullPointerException naming that id. A successful bind yields an object whose fields never
 * change, so one instance can be kept with its view and reused each time new data is shown.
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

public final class ItemGuildHallDetailItemBinding implements ViewBinding {
  /**
   * Private, with getRoot as the only accessor; its ShapeLinearLayout type matches the cast done
   * in bind.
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
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final ShapeTextView tvMoveItView;

  @NonNull
  public final TextView tvNickName;

  /**
   * Reached only from bind after every argument has been checked, so the non-null field contract
   * holds for every instance.
   */
  private ItemGuildHallDetailItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImageValueViewLeft, @NonNull UIImageView ivUserImageView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCurrentPostion,
      @NonNull TextView tvIdNumber, @NonNull ShapeTextView tvMoveItView,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivImageValueViewLeft = ivImageValueViewLeft;
    this.ivUserImageView = ivUserImageView;
    this.llContent = llContent;
    this.tvCurrentPostion = tvCurrentPostion;
    this.tvIdNumber = tvIdNumber;
    this.tvMoveItView = tvMoveItView;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildHallDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildHallDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so root is the inflated layout, which bind needs.
    View root = inflater.inflate(R.layout.item_guild_hall_detail_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildHallDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for the error message: with several views missing, the earliest lookup
      // here decides which id is reported.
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

      // All seven views exist; the cast throws ClassCastException if the root of
      // item_guild_hall_detail_item is not a ShapeLinearLayout.
      return new ItemGuildHallDetailItemBinding((ShapeLinearLayout) rootView, ivImageValueViewLeft,
          ivUserImageView, llContent, tvCurrentPostion, tvIdNumber, tvMoveItView, tvNickName);
    }
    // Example: with tvIdNumber absent but every earlier view present, id equals R.id.tvIdNumber,
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
