/*
 * Binds the item_room_permission layout, a LinearLayout with a single text view, tvname, exposed
 * as a field. Both inflate overloads route through bind, which fails with a NullPointerException
 * naming the id if that view is absent.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class ItemRoomPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvname;

  private ItemRoomPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so a null parent is only valid when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_room_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPermissionBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. A missing tvname throws immediately, and
    // R.id.tvname is resolved to its name for the message.
    TextView tvname = ViewBindings.findChildViewById(rootView, R.id.tvname);
    if (tvname == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvname);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout fails with ClassCastException if the layout's root is some other
    // view type.
    return new ItemRoomPermissionBinding((LinearLayout) rootView, tvname);
  }
}
