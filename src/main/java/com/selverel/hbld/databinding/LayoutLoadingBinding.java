/*
 * Binds R.layout.layout_loading, a ConstraintLayout root with a RoundImageView and an
 * AppCompatTextView. inflate passes the inflated root to bind, which looks up state_loading_img
 * and then state_loading_tip. If a lookup fails, bind throws a NullPointerException naming the
 * first id it could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutLoadingBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.selverel.hbld.app.widget.RoundImageView stateLoadingImg;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView stateLoadingTip;

  private LayoutLoadingBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.selverel.hbld.app.widget.RoundImageView stateLoadingImg,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView stateLoadingTip) {
    this.rootView = rootView;
    this.stateLoadingImg = stateLoadingImg;
    this.stateLoadingTip = stateLoadingTip;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching is done below so that bind sees the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The fields are camelCase but the ids are snake_case, so an error reads with the resource
    // name, for example ending in id/state_loading_tip. If both views are missing,
    // state_loading_img is reported because it is tried first.
    missingId: {
      id = R.id.state_loading_img;
      com.selverel.hbld.app.widget.RoundImageView stateLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingImg == null) {
        break missingId;
      }

      id = R.id.state_loading_tip;
      androidx.appcompat.widget.AppCompatTextView stateLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingTip == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new LayoutLoadingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          stateLoadingImg, stateLoadingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
