/*
 * Gives typed access to the play details dialog: the root ShapeLinearLayout, a close ImageView and
 * a TextView for the detail text. Both inflate overloads end in bind, which looks up each child by
 * id and builds the instance only when every lookup succeeds; otherwise it throws, so callers
 * never receive a half-filled binding.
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

public final class DialogFeedPetsPlayDetailsBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final TextView tvPlayDetailView;

  private DialogFeedPetsPlayDetailsBinding(@NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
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
  public static DialogFeedPetsPlayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetsPlayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflation never attaches; attaching is done explicitly
    // next, which keeps bind receiving the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_feed_pets_play_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetsPlayDetailsBinding bind(@NonNull View rootView) {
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

      // The cast assumes the layout root is a ShapeLinearLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new DialogFeedPetsPlayDetailsBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          ivCloseDialogView, tvPlayDetailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
