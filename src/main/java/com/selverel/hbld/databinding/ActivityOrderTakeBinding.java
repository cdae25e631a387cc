/*
 * Binds the twelve views of the activity_order_take layout to typed fields, such as the toolbar,
 * the two input fields, the text and image views and the take-order shape view. Either inflate
 * overload inflates the layout and passes its root to bind. bind can also be called directly on a
 * root that is already inflated. bind looks the views up one by one in a fixed order and stops at
 * the first that is absent. The private constructor runs only when all twelve are found, so a
 * caller holding an instance can use any field without a null check.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ActivityOrderTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView ivPlayerAuthImage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeTextView shapeTakeOrderView;

  @NonNull
  public final TextView tvAccountRank;

  @NonNull
  public final TextView tvNiceName;

  @NonNull
  public final TextView tvPriceOf;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final RoundImageView uiLoginSuccessImageView;

  /**
   * Reached only from bind once every lookup has succeeded, so all twelve public fields are
   * assigned exactly once and never null.
   */
  private ActivityOrderTakeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull EditText etAccountName,
      @NonNull EditText etInputNumber, @NonNull TextView gameName,
      @NonNull ImageView ivPlayerAuthImage, @NonNull ImageView ivSex,
      @NonNull ShapeTextView shapeTakeOrderView, @NonNull TextView tvAccountRank,
      @NonNull TextView tvNiceName, @NonNull TextView tvPriceOf, @NonNull TextView tvSign,
      @NonNull RoundImageView uiLoginSuccessImageView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.etAccountName = etAccountName;
    this.etInputNumber = etInputNumber;
    this.gameName = gameName;
    this.ivPlayerAuthImage = ivPlayerAuthImage;
    this.ivSex = ivSex;
    this.shapeTakeOrderView = shapeTakeOrderView;
    this.tvAccountRank = tvAccountRank;
    this.tvNiceName = tvNiceName;
    this.tvPriceOf = tvPriceOf;
    this.tvSign = tvSign;
    this.uiLoginSuccessImageView = uiLoginSuccessImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent;
    // these are left to whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated layout rather than
    // the parent. bind must receive the layout's own root for its lookups. Attaching, when asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.activity_order_take, parent, false);
    if (attachToParent) {
      // The view is added only after inflation has finished. This call fails if attachToParent is
      // true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTakeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in the order of the fields. A null from any of them breaks out of this block
    // before the constructor is reached, leaving id set to the view that was not found.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etInputNumber;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
        break missingId;
      }

      id = R.id.gameName;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.ivPlayerAuthImage;
      ImageView ivPlayerAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAuthImage == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.shapeTakeOrderView;
      ShapeTextView shapeTakeOrderView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTakeOrderView == null) {
        break missingId;
      }

      id = R.id.tvAccountRank;
      TextView tvAccountRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRank == null) {
        break missingId;
      }

      id = R.id.tvNiceName;
      TextView tvNiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceName == null) {
        break missingId;
      }

      id = R.id.tvPriceOf;
      TextView tvPriceOf = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOf == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.uiLoginSuccessImageView;
      RoundImageView uiLoginSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginSuccessImageView == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityOrderTakeBinding((LinearLayout) rootView, customToolbar, etAccountName,
          etInputNumber, gameName, ivPlayerAuthImage, ivSex, shapeTakeOrderView, tvAccountRank,
          tvNiceName, tvPriceOf, tvSign, uiLoginSuccessImageView);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the first five
    // lookups succeed but ivSex is absent, id holds R.id.ivSex here and the name ends in id/ivSex.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing layout view is reported as a NullPointerException. Only the first gap in lookup
    // order appears, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
