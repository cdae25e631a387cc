/*
 * Binds the item_coin_details_exchange layout. inflate turns the layout resource into a view tree,
 * adds it to a parent only on request, and hands the root to bind. bind looks up five child views
 * by id and stores them with the root in one immutable holder. bind can also be used on a tree
 * inflated elsewhere, and it throws rather than return a partial holder when any required view is
 * absent.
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

public final class ItemCoinDetailsExchangeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to RelativeLayout, so the layout must have
   * one at its top or a ClassCastException results.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvGetReson;

  @NonNull
  public final TextView tvintegralView;

  private ItemCoinDetailsExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llTime, @NonNull TextView tvDataTime,
      @NonNull TextView tvGetReson, @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llTime = llTime;
    this.tvDataTime = tvDataTime;
    this.tvGetReson = tvGetReson;
    this.tvintegralView = tvintegralView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinDetailsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinDetailsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so inflate returns the layout's own root rather
    // than the parent while still using parent to build layout params.
    View root = inflater.inflate(R.layout.item_coin_details_exchange, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinDetailsExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      return new ItemCoinDetailsExchangeBinding((RelativeLayout) rootView, ivImage, llTime,
          tvDataTime, tvGetReson, tvintegralView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
