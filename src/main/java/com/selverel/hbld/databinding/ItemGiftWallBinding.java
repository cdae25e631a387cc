/*
 * Binds the item_gift_wall layout, a CardView root holding an image and two text views. Each
 * inflate overload creates the tree and passes it to bind. bind fills the holder when all three
 * children are found and otherwise throws NullPointerException naming the first missing id.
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

import com.selverel.hbld.R;

public final class ItemGiftWallBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns that type to callers without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNumberCount;

  private ItemGiftWallBinding(@NonNull CardView rootView, @NonNull ImageView ivGiftImage,
      @NonNull TextView tvGiftName, @NonNull TextView tvNumberCount) {
    this.rootView = rootView;
    this.ivGiftImage = ivGiftImage;
    this.tvGiftName = tvGiftName;
    this.tvNumberCount = tvNumberCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the CardView itself; when parent is non-null it still
    // supplies LayoutParams for the inflated root.
    View root = inflater.inflate(R.layout.item_gift_wall, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivGiftImage;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvNumberCount;
      TextView tvNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is anything other than a
      // CardView.
      return new ItemGiftWallBinding((CardView) rootView, ivGiftImage, tvGiftName, tvNumberCount);
    }
    // id still holds the id of the lookup that broke out, for example R.id.tvGiftName when that
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
