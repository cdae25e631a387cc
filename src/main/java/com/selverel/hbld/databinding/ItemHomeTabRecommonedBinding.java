/*
 * Binds the item_home_tab_recommoned layout, whose root is a CardView. inflate builds the tree and
 * passes the root to bind, which finds four child views by id and throws if any is missing. The
 * root also serves as cardGameItem, so that field and getRoot return the same CardView. The
 * constructor is private, so instances come only from inflate or bind.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class ItemHomeTabRecommonedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind casts the root into this field because the child lookup never
   * examines the root view.
   */
  @NonNull
  public final CardView cardGameItem;

  @NonNull
  public final ImageView ivRoomView;

  @NonNull
  public final ShapeTextView shapeViewGameNameView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvRoomName;

  private ItemHomeTabRecommonedBinding(@NonNull CardView rootView, @NonNull CardView cardGameItem,
      @NonNull ImageView ivRoomView, @NonNull ShapeTextView shapeViewGameNameView,
      @NonNull TextView tvHot, @NonNull TextView tvID, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.cardGameItem = cardGameItem;
    this.ivRoomView = ivRoomView;
    this.shapeViewGameNameView = shapeViewGameNameView;
    this.tvHot = tvHot;
    this.tvID = tvID;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabRecommonedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabRecommonedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself, not the parent, is returned. It is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab_recommoned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabRecommonedBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a CardView fails with ClassCastException even
    // when every child exists.
    CardView cardGameItem = (CardView) rootView;

    int id;
    // Lookups run in a fixed order and stop at the first missing id, which stays in id for the
    // message below. For example, if tvHot is absent, tvID and tvRoomName are never searched.
    missingId: {
      id = R.id.ivRoomView;
      ImageView ivRoomView = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomView == null) {
        break missingId;
      }

      id = R.id.shapeViewGameNameView;
      ShapeTextView shapeViewGameNameView = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewGameNameView == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemHomeTabRecommonedBinding((CardView) rootView, cardGameItem, ivRoomView,
          shapeViewGameNameView, tvHot, tvID, tvRoomName);
    }
    // getResourceName gives the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
