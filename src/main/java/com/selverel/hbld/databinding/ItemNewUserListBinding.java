/*
 * Binds the item_new_user_list layout: a ShapeLinearLayout root holding a ShapeTextView, a
 * RoundImageView and two TextViews. inflate builds the tree and hands the root to bind. bind looks
 * up the four children by id and returns a binding only when all are found. Otherwise it throws an
 * exception naming the first missing id, and the private constructor is reached only from that
 * successful path.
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

public final class ItemNewUserListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView dzhView;

  @NonNull
  public final RoundImageView rvImagUserView;

  @NonNull
  public final TextView tvTimeDes;

  @NonNull
  public final TextView tvUserNameView;

  /**
   * Called only from bind after every lookup has returned non-null, so all stored fields are
   * non-null.
   */
  private ItemNewUserListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView dzhView, @NonNull RoundImageView rvImagUserView,
      @NonNull TextView tvTimeDes, @NonNull TextView tvUserNameView) {
    this.rootView = rootView;
    this.dzhView = dzhView;
    this.rvImagUserView = rvImagUserView;
    this.tvTimeDes = tvTimeDes;
    this.tvUserNameView = tvUserNameView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the ShapeLinearLayout itself is returned; with true,
    // LayoutInflater would return the parent. It is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the child that was not
      // found among the root's children.
      id = R.id.dzhView;
      ShapeTextView dzhView = ViewBindings.findChildViewById(rootView, id);
      if (dzhView == null) {
        break missingId;
      }

      id = R.id.rvImagUserView;
      RoundImageView rvImagUserView = ViewBindings.findChildViewById(rootView, id);
      if (rvImagUserView == null) {
        break missingId;
      }

      id = R.id.tvTimeDes;
      TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tvUserNameView;
      TextView tvUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ShapeLinearLayout.
      return new ItemNewUserListBinding((ShapeLinearLayout) rootView, dzhView, rvImagUserView,
          tvTimeDes, tvUserNameView);
    }
    // Example: if dzhView and rvImagUserView are found but tvTimeDes is not, id holds
    // R.id.tvTimeDes, tvUserNameView is never searched, and the message names tvTimeDes's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
