/*
 * Binds the item_wallet_charge_list layout and exposes its root, a pay-money text view and a
 * point-number text view. The root layout is also published as selectPostionViewLayout, so getRoot
 * and that field return the same object. Inflation always ends in bind, which casts the root first
 * and then looks up the two text views in order, failing on the first missing one.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class ItemWalletChargeListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout selectPostionViewLayout;

  @NonNull
  public final TextView tvPayMoneyView;

  @NonNull
  public final TextView tvPointNumberView;

  private ItemWalletChargeListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout selectPostionViewLayout, @NonNull TextView tvPayMoneyView,
      @NonNull TextView tvPointNumberView) {
    this.rootView = rootView;
    this.selectPostionViewLayout = selectPostionViewLayout;
    this.tvPayMoneyView = tvPayMoneyView;
    this.tvPointNumberView = tvPointNumberView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deferred to the explicit addView, so the parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.item_wallet_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletChargeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root layout doubles as selectPostionViewLayout.
      ShapeLinearLayout selectPostionViewLayout = (ShapeLinearLayout) rootView;

      // id is assigned only by these two lookups, so every break leaves it holding the id that
      // failed. If both are missing, R.id.tvPayMoneyView is the one named.
      id = R.id.tvPayMoneyView;
      TextView tvPayMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoneyView == null) {
        break missingId;
      }

      id = R.id.tvPointNumberView;
      TextView tvPointNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumberView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as
      // selectPostionViewLayout.
      return new ItemWalletChargeListBinding((ShapeLinearLayout) rootView, selectPostionViewLayout,
          tvPayMoneyView, tvPointNumberView);
    }
    // Builds the message from the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
