/*
 * Wraps an inflated dialog layout whose root is a ShapeLinearLayout and exposes two children, an
 * ImageView and a TextView. Both inflate overloads end in bind, which builds the holder only when
 * both children exist. If either is missing, it throws a NullPointerException naming the missing
 * id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class DialogSignResurrectionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivFuhuoFenView;

  @NonNull
  public final TextView tvFuhuoTipView;

  /**
   * Private, so bind, which has already rejected any null child, is the only way to build a
   * holder.
   */
  private DialogSignResurrectionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivFuhuoFenView, @NonNull TextView tvFuhuoTipView) {
    this.rootView = rootView;
    this.ivFuhuoFenView = ivFuhuoFenView;
    this.tvFuhuoTipView = tvFuhuoTipView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignResurrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignResurrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attach stays false; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_sign_resurrection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignResurrectionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // The first failed lookup breaks out with id holding its id, so ivFuhuoFenView is reported if
    // both children are missing.
    missingId: {
      id = R.id.ivFuhuoFenView;
      ImageView ivFuhuoFenView = ViewBindings.findChildViewById(rootView, id);
      if (ivFuhuoFenView == null) {
        break missingId;
      }

      id = R.id.tvFuhuoTipView;
      TextView tvFuhuoTipView = ViewBindings.findChildViewById(rootView, id);
      if (tvFuhuoTipView == null) {
        break missingId;
      }

      // The cast assumes the root is a ShapeLinearLayout and throws ClassCastException otherwise.
      return new DialogSignResurrectionBinding((ShapeLinearLayout) rootView, ivFuhuoFenView,
          tvFuhuoTipView);
    }
    // For example, a missing tvFuhuoTipView gives a message ending in ":id/tvFuhuoTipView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
