/*
 * Binds a FrameLayout-rooted dialog that holds one RecyclerView, using the same structure as the
 * permission admin binding but inflating its own layout. bind casts the root to use as the content
 * frame, finds the list beneath it, and throws if the list is missing. Both getRoot and flContent
 * return that single FrameLayout.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class DialogRoomPermissionAdminNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView; the two names refer to one view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvRecommonedView;

  /**
   * Private so a binding is only built after the list has been found.
   */
  private DialogRoomPermissionAdminNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RecyclerView rvRecommonedView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rvRecommonedView = rvRecommonedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPermissionAdminNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPermissionAdminNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource separates this class from the admin binding, so edits to either
    // layout need matching ids here.
    View root = inflater.inflate(R.layout.dialog_room_permission_admin_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPermissionAdminNumberBinding bind(@NonNull View rootView) {
    // The root view itself is the content frame.
    FrameLayout flContent = (FrameLayout) rootView;

    // Because the root is cast first, a wrong root type fails with ClassCastException rather than
    // the missing-view message.
    int id;
    missingId: {
      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      return new DialogRoomPermissionAdminNumberBinding((FrameLayout) rootView, flContent,
          rvRecommonedView);
    }
    // id can only be rvRecommonedView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
