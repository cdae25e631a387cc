/*
 * Binds the dialog_exit_guild_hall layout, the smallest of these exit dialogs, to a root
 * LinearLayout plus two required children, ivImageCloseView and replayConfig. Callers get an
 * instance from either inflate overload, which ends in bind, or by calling bind directly on an
 * already inflated tree. bind either returns a fully populated binding or throws
 * NullPointerException naming the missing view.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class DialogExitGuildHallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageCloseView;

  @NonNull
  public final ShapeTextView replayConfig;

  private DialogExitGuildHallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageCloseView, @NonNull ShapeTextView replayConfig) {
    this.rootView = rootView;
    this.ivImageCloseView = ivImageCloseView;
    this.replayConfig = replayConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGuildHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGuildHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.dialog_exit_guild_hall, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. The caller must supply a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGuildHallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // With two lookups, a break leaves id as R.id.ivImageCloseView if the first search fails, or
    // R.id.replayConfig if only the second does.
    missingId: {
      id = R.id.ivImageCloseView;
      ImageView ivImageCloseView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCloseView == null) {
        break missingId;
      }

      id = R.id.replayConfig;
      ShapeTextView replayConfig = ViewBindings.findChildViewById(rootView, id);
      if (replayConfig == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind expects to be given the layout's top
      // LinearLayout itself.
      return new DialogExitGuildHallBinding((LinearLayout) rootView, ivImageCloseView,
          replayConfig);
    }
    // The resource name of id is joined to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
