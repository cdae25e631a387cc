/*
 * Binds the item_sign_in_daily_goods layout, a LinearLayout holding a round image and a goods-name
 * text view, and exposes both as fields. Both inflate overloads funnel into bind, which checks the
 * image first and the text second, throwing on the first one not found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemSignInDailyGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsBy;

  @NonNull
  public final TextView tvItemGoodsName;

  private ItemSignInDailyGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivGoodsBy, @NonNull TextView tvItemGoodsName) {
    this.rootView = rootView;
    this.ivGoodsBy = ivGoodsBy;
    this.tvItemGoodsName = tvItemGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInDailyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInDailyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_sign_in_daily_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInDailyGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because ivGoodsBy is checked first, a layout lacking both children reports only
      // R.id.ivGoodsBy.
      id = R.id.ivGoodsBy;
      RoundImageView ivGoodsBy = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBy == null) {
        break missingId;
      }

      id = R.id.tvItemGoodsName;
      TextView tvItemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoodsName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise ClassCastException is raised after both
      // children were found.
      return new ItemSignInDailyGoodsBinding((LinearLayout) rootView, ivGoodsBy, tvItemGoodsName);
    }
    // The id captured before the break selects which resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
