/*
 * Binds the layout_base_empty layout, a ConstraintLayout with an image and a tip text, and exposes
 * both as fields. Inflation always goes through bind, which checks the image before the text. If a
 * child is not found, bind throws a NullPointerException naming that id; if all are present, it
 * returns the holder.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stateEmptyImg;

  @NonNull
  public final AppCompatTextView stateEmptyTip;

  private LayoutBaseEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stateEmptyImg, @NonNull AppCompatTextView stateEmptyTip) {
    this.rootView = rootView;
    this.stateEmptyImg = stateEmptyImg;
    this.stateEmptyTip = stateEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens explicitly below, and requires
    // a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both the image and the tip reports
      // R.id.state_empty_img.
      id = R.id.state_empty_img;
      AppCompatImageView stateEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyImg == null) {
        break missingId;
      }

      // Reached only if the image was found; a break here reports R.id.state_empty_tip.
      id = R.id.state_empty_tip;
      AppCompatTextView stateEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new LayoutBaseEmptyBinding((ConstraintLayout) rootView, stateEmptyImg, stateEmptyTip);
    }
    // The id from the failed lookup is turned into its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
