/*
 * Binds the dialog_cp_pm_content_select_room layout, a ShapeLinearLayout root with an ImageView
 * and a RecyclerView. The inflate methods inflate the layout and forward the root to bind. bind
 * looks up both children by id and returns a binding only when both exist; otherwise it throws,
 * naming the missing one.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

  public final class DialogCpPmContentSelectRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivSumbitView;

  @NonNull
  public final RecyclerView rvSelectRoomView;

  private DialogCpPmContentSelectRoomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivSumbitView, @NonNull RecyclerView rvSelectRoomView) {
    this.rootView = rootView;
    this.ivSumbitView = ivSumbitView;
    this.rvSelectRoomView = rvSelectRoomView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpPmContentSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpPmContentSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cp_pm_content_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpPmContentSelectRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivSumbitView is searched first; when it is missing, the break skips rvSelectRoomView, and id
    // still holds R.id.ivSumbitView for the message below.
    missingId: {
      id = R.id.ivSumbitView;
      ImageView ivSumbitView = ViewBindings.findChildViewById(rootView, id);
      if (ivSumbitView == null) {
        break missingId;
      }

      id = R.id.rvSelectRoomView;
      RecyclerView rvSelectRoomView = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectRoomView == null) {
        break missingId;
      }

      return new DialogCpPmContentSelectRoomBinding((ShapeLinearLayout) rootView, ivSumbitView,
          rvSelectRoomView);
    }
    // Both lookup failures end here with a NullPointerException, and only the id in effect at the
    // break appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
