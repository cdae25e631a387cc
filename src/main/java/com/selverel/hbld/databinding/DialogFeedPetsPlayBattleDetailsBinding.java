/*
 * Holds typed references to the battle details dialog's root ShapeLinearLayout, its close
 * ImageView and its detail TextView. The one-argument inflate calls the three-argument one, which
 * inflates the layout, optionally attaches it to parent and passes the root to bind. bind resolves
 * each child by id before the private constructor runs, so a returned instance always has every
 * field set.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class DialogFeedPetsPlayBattleDetailsBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final TextView tvPlayDetailView;

  private DialogFeedPetsPlayBattleDetailsBinding(
      @NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @NonNull ImageView ivCloseDialogView, @NonNull TextView tvPlayDetailView) {
    this.rootView = rootView;
    this.ivCloseDialogView = ivCloseDialogView;
    this.tvPlayDetailView = tvPlayDetailView;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedPetsPlayBattleDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetsPlayBattleDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_feed_pets_play_battle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetsPlayBattleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCloseDialogView;
      ImageView ivCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogView == null) {
        break missingId;
      }

      id = R.id.tvPlayDetailView;
      TextView tvPlayDetailView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDetailView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ShapeLinearLayout throws
      // ClassCastException here.
      return new DialogFeedPetsPlayBattleDetailsBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          ivCloseDialogView, tvPlayDetailView);
    }
    // id still holds the lookup that failed first, e.g. R.id.tvPlayDetailView when the close icon
    // exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
