/*
 * Wraps the layout_user_item_search view tree, either by inflating it or by accepting an existing
 * root, and resolves its child views once into final fields so callers read them directly instead
 * of searching by id. Both inflate overloads end in bind. bind checks that each required view
 * exists and fails fast, naming the first missing id. The root itself doubles as llContentLayout.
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

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

public final class LayoutUserItemSearchBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final UIImageView ivUserImageView;

  /**
   * llContentLayout is never looked up by id; bind fills it with the root view, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ShapeLinearLayout llContentLayout;

  @NonNull
  public final ShapeTextView shapeCancelView;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNickName;

  private LayoutUserItemSearchBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull UIImageView ivUserImageView, @NonNull ShapeLinearLayout llContentLayout,
      @NonNull ShapeTextView shapeCancelView, @NonNull TextView tvIdNumber,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivUserImageView = ivUserImageView;
    this.llContentLayout = llContentLayout;
    this.shapeCancelView = shapeCancelView;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while the attach decision stays with the check below; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each lookup breaks out of this block on a miss with id still set to that view, so the error
    // names the first missing view in this order; if both tvIdNumber and tvNickName are absent,
    // only tvIdNumber is reported.
    missingId: {
      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ShapeLinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      ShapeLinearLayout llContentLayout = (ShapeLinearLayout) rootView;

      id = R.id.shapeCancelView;
      ShapeTextView shapeCancelView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCancelView == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new LayoutUserItemSearchBinding((ShapeLinearLayout) rootView, ivUserImageView,
          llContentLayout, shapeCancelView, tvIdNumber, tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
