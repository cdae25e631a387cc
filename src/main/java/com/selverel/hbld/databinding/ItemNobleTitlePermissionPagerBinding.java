/*
 * Gives typed access to the icon and name views of the item_noble_title_permission_pager layout.
 * Both inflate overloads end in bind, which finds each child once and hands them to the private
 * constructor, so an instance always holds both views. Each call builds a fresh binding, and
 * bindings share no state.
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

public final class ItemNobleTitlePermissionPagerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView permissoionIcon;

  @NonNull
  public final TextView tvPermissionName;

  private ItemNobleTitlePermissionPagerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView permissoionIcon, @NonNull TextView tvPermissionName) {
    this.rootView = rootView;
    this.permissoionIcon = permissoionIcon;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleTitlePermissionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleTitlePermissionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params; the root is
    // added by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_noble_title_permission_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleTitlePermissionPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.permissoionIcon;
      ImageView permissoionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissoionIcon == null) {
        break missingId;
      }

      id = R.id.tvPermissionName;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShapeLinearLayout, which is also the type
      // getRoot returns.
      return new ItemNobleTitlePermissionPagerBinding((ShapeLinearLayout) rootView, permissoionIcon,
          tvPermissionName);
    }
    // id still holds the last id tried, so a layout lacking tvPermissionName reports that name, in
    // the form package:id/tvPermissionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
