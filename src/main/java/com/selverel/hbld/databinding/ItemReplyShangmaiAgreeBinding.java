/*
 * Binds the item_reply_shangmai_agree layout, whose root is a ShapeLinearLayout, to four typed
 * child views. inflate builds the view tree, adds it to a parent only when asked, and calls bind,
 * which looks up each child by id in order and returns the binding or throws naming the first id
 * not found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

/**
 * Only bind creates instances, so all four child fields are views that were present under the
 * root.
 */
public final class ItemReplyShangmaiAgreeBinding implements ViewBinding {
  /**
   * Its static type follows from the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundImageView ivImageView;

  @NonNull
  public final TextView tvIdView;

  @NonNull
  public final TextView tvNiceName;

  @NonNull
  public final ShapeTextView tvShangmaiView;

  private ItemReplyShangmaiAgreeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundImageView ivImageView, @NonNull TextView tvIdView,
      @NonNull TextView tvNiceName, @NonNull ShapeTextView tvShangmaiView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
    this.tvIdView = tvIdView;
    this.tvNiceName = tvNiceName;
    this.tvShangmaiView = tvShangmaiView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyShangmaiAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyShangmaiAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the LayoutParams without attaching; a true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.item_reply_shangmai_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyShangmaiAgreeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.ivImageView;
      RoundImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.tvIdView;
      TextView tvIdView = ViewBindings.findChildViewById(rootView, id);
      if (tvIdView == null) {
        break missingId;
      }

      id = R.id.tvNiceName;
      TextView tvNiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceName == null) {
        break missingId;
      }

      // Example: if only tvShangmaiView is missing, the first three lookups succeed, id ends as
      // R.id.tvShangmaiView, and the message ends in id/tvShangmaiView.
      id = R.id.tvShangmaiView;
      ShapeTextView tvShangmaiView = ViewBindings.findChildViewById(rootView, id);
      if (tvShangmaiView == null) {
        break missingId;
      }

      return new ItemReplyShangmaiAgreeBinding((ShapeLinearLayout) rootView, ivImageView, tvIdView,
          tvNiceName, tvShangmaiView);
    }
    // Reached only after a break; the readable name comes from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
