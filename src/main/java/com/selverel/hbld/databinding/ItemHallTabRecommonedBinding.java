/*
 * Binds the item_hall_tab_recommoned layout, a CardView holding nine required child views of
 * several types. The inflate overloads create the tree and pass it to bind, which runs the nine
 * lookups in order. bind builds the holder when all of them succeed, or throws
 * NullPointerException naming the first missing id. After construction, the public final fields
 * give direct access to each child, and getRoot returns the CardView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemHallTabRecommonedBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flHaveVoice;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundImageView ivUserImage;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llcontent;

  @NonNull
  public final ShapeTextView shapeViewGameNameView;

  @NonNull
  public final TextView tvGameUserName;

  @NonNull
  public final TextView tvPriceOf;

  @NonNull
  public final TextView tvVoiceTimew;

  /**
   * Private; bind is the only caller, and it supplies views already found under the same root.
   */
  private ItemHallTabRecommonedBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flHaveVoice, @NonNull ImageView ivSex,
      @NonNull RoundImageView ivUserImage, @NonNull LinearLayout llCoin,
      @NonNull LinearLayout llcontent, @NonNull ShapeTextView shapeViewGameNameView,
      @NonNull TextView tvGameUserName, @NonNull TextView tvPriceOf,
      @NonNull TextView tvVoiceTimew) {
    this.rootView = rootView;
    this.flHaveVoice = flHaveVoice;
    this.ivSex = ivSex;
    this.ivUserImage = ivUserImage;
    this.llCoin = llCoin;
    this.llcontent = llcontent;
    this.shapeViewGameNameView = shapeViewGameNameView;
    this.tvGameUserName = tvGameUserName;
    this.tvPriceOf = tvPriceOf;
    this.tvVoiceTimew = tvVoiceTimew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallTabRecommonedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is free-standing until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallTabRecommonedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the inflated CardView and not the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_hall_tab_recommoned, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallTabRecommonedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go in field order; id is set before each one so that a break leaves it on the view
      // that was not found.
      id = R.id.flHaveVoice;
      FrameLayout flHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (flHaveVoice == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llcontent;
      LinearLayout llcontent = ViewBindings.findChildViewById(rootView, id);
      if (llcontent == null) {
        break missingId;
      }

      id = R.id.shapeViewGameNameView;
      ShapeTextView shapeViewGameNameView = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewGameNameView == null) {
        break missingId;
      }

      id = R.id.tvGameUserName;
      TextView tvGameUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameUserName == null) {
        break missingId;
      }

      id = R.id.tvPriceOf;
      TextView tvPriceOf = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOf == null) {
        break missingId;
      }

      id = R.id.tvVoiceTimew;
      TextView tvVoiceTimew = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTimew == null) {
        break missingId;
      }

      // All nine children were found; the cast throws ClassCastException if the layout root is not
      // a CardView.
      return new ItemHallTabRecommonedBinding((CardView) rootView, flHaveVoice, ivSex, ivUserImage,
          llCoin, llcontent, shapeViewGameNameView, tvGameUserName, tvPriceOf, tvVoiceTimew);
    }
    // Example: if only tvVoiceTimew is absent, the first eight lookups pass, id ends as
    // R.id.tvVoiceTimew, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
