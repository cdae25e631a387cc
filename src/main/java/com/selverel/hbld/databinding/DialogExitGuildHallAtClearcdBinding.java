/*
 * Gives typed access to the views of the dialog_exit_guild_hall_at_clearcd layout. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind finds four required
 * children by ID and passes them, with the root, to the private constructor, which stores them in
 * final fields. Because instances come only through bind, every field of a built binding refers to
 * a found view. A layout that lacks one of the IDs fails inside bind and yields no binding.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class DialogExitGuildHallAtClearcdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView exitAtOnce;

  @NonNull
  public final ImageView ivImageCloseView;

  @NonNull
  public final ShapeTextView replayConfig;

  @NonNull
  public final TextView tvTipText;

  private DialogExitGuildHallAtClearcdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView exitAtOnce, @NonNull ImageView ivImageCloseView,
      @NonNull ShapeTextView replayConfig, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.exitAtOnce = exitAtOnce;
    this.ivImageCloseView = ivImageCloseView;
    this.replayConfig = replayConfig;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitGuildHallAtClearcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without a parent's layout params and
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitGuildHallAtClearcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.dialog_exit_guild_hall_at_clearcd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument inflate never takes this
      // branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitGuildHallAtClearcdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is set before each search, so after a break it still names the view that was not found.
    // For example, if exitAtOnce is found but ivImageCloseView is not, id is
    // R.id.ivImageCloseView, and replayConfig and tvTipText are never searched.
    missingId: {
      id = R.id.exitAtOnce;
      ShapeTextView exitAtOnce = ViewBindings.findChildViewById(rootView, id);
      if (exitAtOnce == null) {
        break missingId;
      }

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

      id = R.id.tvTipText;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogExitGuildHallAtClearcdBinding((LinearLayout) rootView, exitAtOnce,
          ivImageCloseView, replayConfig, tvTipText);
    }
    // Turns the numeric id into its full resource name, such as package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
