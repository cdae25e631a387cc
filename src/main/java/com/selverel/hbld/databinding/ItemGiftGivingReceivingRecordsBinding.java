/*
 * Wraps the item_gift_giving_receiving_records layout in an object with one final field per
 * required child view. Each inflate overload creates the RelativeLayout tree and hands it to bind.
 * bind runs nine lookups in a fixed order and builds the holder only when all of them succeed.
 * Callers then read the public fields directly, while getRoot exposes the root for use as an item
 * or content view.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemGiftGivingReceivingRecordsBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so getRoot can return that narrower type; set once in the
   * constructor and never changed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftImageView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundImageView ivLeftImageView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvGetReson;

  @NonNull
  public final TextView tvNumberCountView;

  @NonNull
  public final TextView tvintegralView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemGiftGivingReceivingRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftImageView, @NonNull ImageView ivImage,
      @NonNull RoundImageView ivLeftImageView, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTime, @NonNull TextView tvDataTime, @NonNull TextView tvGetReson,
      @NonNull TextView tvNumberCountView, @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.ivGiftImageView = ivGiftImageView;
    this.ivImage = ivImage;
    this.ivLeftImageView = ivLeftImageView;
    this.llRight = llRight;
    this.llTime = llTime;
    this.tvDataTime = tvDataTime;
    this.tvGetReson = tvGetReson;
    this.tvNumberCountView = tvNumberCountView;
    this.tvintegralView = tvintegralView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftGivingReceivingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGivingReceivingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachToRoot true it would return parent instead
    // of the inflated layout and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_gift_giving_receiving_records, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGivingReceivingRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order; when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.ivGiftImageView;
      ImageView ivGiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImageView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeftImageView;
      RoundImageView ivLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImageView == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvGetReson;
      TextView tvGetReson = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReson == null) {
        break missingId;
      }

      id = R.id.tvNumberCountView;
      TextView tvNumberCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCountView == null) {
        break missingId;
      }

      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      // All nine views were found; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ItemGiftGivingReceivingRecordsBinding((RelativeLayout) rootView, ivGiftImageView,
          ivImage, ivLeftImageView, llRight, llTime, tvDataTime, tvGetReson, tvNumberCountView,
          tvintegralView);
    }
    // Example: if ivImage and llTime are both absent, the block breaks at ivImage, so id holds
    // R.id.ivImage and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
