/*
 * Binds a FrameLayout-rooted dialog containing a RecyclerView. bind first treats the root as the
 * content frame, then finds the list beneath it, throwing if the list is missing. The binding
 * therefore exposes the same FrameLayout twice, through getRoot and through flContent, plus the
 * list.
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

public final class DialogRoomPermissionAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvRecommonedView;

  private DialogRoomPermissionAdminBinding(@NonNull FrameLayout rootView,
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
  public static DialogRoomPermissionAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPermissionAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required only when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_room_permission_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPermissionAdminBinding bind(@NonNull View rootView) {
    // The root view itself is the content frame.
    FrameLayout flContent = (FrameLayout) rootView;

    // The cast above runs before this block, so a non-FrameLayout root throws ClassCastException
    // before any id is checked.
    int id;
    missingId: {
      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as flContent.
      return new DialogRoomPermissionAdminBinding((FrameLayout) rootView, flContent,
          rvRecommonedView);
    }
    // Only one lookup exists, so the message always names rvRecommonedView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
