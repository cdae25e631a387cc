/*
 * Binds R.layout.layout_state_qty_error, a NestedScrollView root holding an AppCompatImageView and
 * an AppCompatTextView. inflate passes the inflated root to bind, which finds state_error_img and
 * then state_error_tip by id. If a view is not found, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutStateQtyErrorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView stateErrorImg;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView stateErrorTip;

  private LayoutStateQtyErrorBinding(
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView stateErrorImg,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView stateErrorTip) {
    this.rootView = rootView;
    this.stateErrorImg = stateErrorImg;
    this.stateErrorTip = stateErrorTip;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutStateQtyErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutStateQtyErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only, so the returned view is the root that bind
    // expects.
    View root = inflater.inflate(R.layout.layout_state_qty_error, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutStateQtyErrorBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run image first, then tip, and a break leaves the failing id in id. With both
    // missing, state_error_img is reported.
    missingId: {
      id = R.id.state_error_img;
      androidx.appcompat.widget.AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      id = R.id.state_error_tip;
      androidx.appcompat.widget.AppCompatTextView stateErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a NestedScrollView.
      return new LayoutStateQtyErrorBinding((androidx.core.widget.NestedScrollView) rootView,
          stateErrorImg, stateErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
