/*
 * Wraps the item_play_with_me layout, whose root is a CardView holding three image views and two
 * text views. inflate produces the tree and passes it to bind. bind fetches ivGoImageView,
 * ivImageCardView, ivImageView, tvGameName and tvPriceOf in that order and builds the binding only
 * when all of them are present.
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

public final class ItemPlayWithMeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGoImageView;

  @NonNull
  public final ImageView ivImageCardView;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPriceOf;

  private ItemPlayWithMeBinding(@NonNull CardView rootView, @NonNull ImageView ivGoImageView,
      @NonNull ImageView ivImageCardView, @NonNull ImageView ivImageView,
      @NonNull TextView tvGameName, @NonNull TextView tvPriceOf) {
    this.rootView = rootView;
    this.ivGoImageView = ivGoImageView;
    this.ivImageCardView = ivImageCardView;
    this.ivImageView = ivImageView;
    this.tvGameName = tvGameName;
    this.tvPriceOf = tvPriceOf;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayWithMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayWithMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never adds the view itself, because attaching is left to the next step; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_with_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayWithMeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivGoImageView;
      ImageView ivGoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivGoImageView == null) {
        break missingId;
      }

      id = R.id.ivImageCardView;
      ImageView ivImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCardView == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvPriceOf;
      TextView tvPriceOf = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOf == null) {
        break missingId;
      }

      // A root other than CardView makes this cast throw ClassCastException after all five lookups
      // have passed.
      return new ItemPlayWithMeBinding((CardView) rootView, ivGoImageView, ivImageCardView,
          ivImageView, tvGameName, tvPriceOf);
    }
    // For example, if only tvPriceOf is absent, the four earlier lookups pass, id holds
    // R.id.tvPriceOf, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
