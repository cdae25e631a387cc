/*
 * Wraps the dialog_exit_guild_hall_at_once layout in a binding object holding its root and three
 * required children. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the resource and then calls bind. bind looks up exitAtOnce, ivImageCloseView and
 * replayConfig in that order and constructs the binding only if all are present. Otherwise it
 * throws with the name of the first absent ID.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class DialogExitGuildHallAtOnceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeLinearLayout, so an element with this ID of another view class makes the
   * lookup's cast in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout exitAtOnce;

  @NonNull
  public final ImageView ivImageCloseView;

  @NonNull
  public final ShapeLinearLayout replayConfig;

  private DialogExitGuildHallAtOnceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout exitAtOnce, @NonNull ImageView ivImageCloseView,
      @NonNull ShapeLinearLayout replayConfig) {
    this.rootView = rootView;
    this.exitAtOnce = exitAtOnce;
    this.ivImageCloseView = ivImageCloseView;
    this.replayConfig = replayConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGuildHallAtOnceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGuildHallAtOnceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false still gives the root layout params from the
    // parent. It also makes the call return the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_exit_guild_hall_at_once, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGuildHallAtOnceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in field order, and the first one that returns null ends the block. Later IDs
    // are not checked, so only one missing ID is ever reported per call.
    missingId: {
      id = R.id.exitAtOnce;
      ShapeLinearLayout exitAtOnce = ViewBindings.findChildViewById(rootView, id);
      if (exitAtOnce == null) {
        break missingId;
      }

      id = R.id.ivImageCloseView;
      ImageView ivImageCloseView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCloseView == null) {
        break missingId;
      }

      id = R.id.replayConfig;
      ShapeLinearLayout replayConfig = ViewBindings.findChildViewById(rootView, id);
      if (replayConfig == null) {
        break missingId;
      }

      // Only reached once exitAtOnce, ivImageCloseView and replayConfig are all non-null. The root
      // must be a LinearLayout for the cast to succeed.
      return new DialogExitGuildHallAtOnceBinding((LinearLayout) rootView, exitAtOnce,
          ivImageCloseView, replayConfig);
    }
    // id holds the ID of the failed lookup here, since every break follows the assignment for that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
