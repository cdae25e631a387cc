/*
 * Binds R.layout.layout_state_qty_empty, a NestedScrollView root holding an AppCompatImageView and
 * an AppCompatTextView. inflate passes the inflated root to bind, which looks up state_empty_img
 * and then state_empty_tip. The first id not found is named in a NullPointerException.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutStateQtyEmptyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.core.widget.NestedScrollView rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView stateEmptyImg;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView stateEmptyTip;

  private LayoutStateQtyEmptyBinding(
      @androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView stateEmptyImg,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView stateEmptyTip) {
    this.rootView = rootView;
    this.stateEmptyImg = stateEmptyImg;
    this.stateEmptyTip = stateEmptyTip;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutStateQtyEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutStateQtyEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below so that bind gets the root.
    View root = inflater.inflate(R.layout.layout_state_qty_empty, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutStateQtyEmptyBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id holds the last id tried. With both views absent, the error names state_empty_img, and
    // with only the tip absent, it ends in id/state_empty_tip.
    missingId: {
      id = R.id.state_empty_img;
      androidx.appcompat.widget.AppCompatImageView stateEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyImg == null) {
        break missingId;
      }

      id = R.id.state_empty_tip;
      androidx.appcompat.widget.AppCompatTextView stateEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyTip == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutStateQtyEmptyBinding((androidx.core.widget.NestedScrollView) rootView,
          stateEmptyImg, stateEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
