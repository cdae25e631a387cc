/*
 * Binds the dialog_create_fleet_room_before_preview layout: a ShapeLinearLayout root with two
 * RecyclerViews, three ShapeTextViews and one ShapeEditText. A caller inflates it through one of
 * the two inflate methods or passes an existing root to bind. bind searches for the six children
 * by id in a fixed order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one that is missing. The fields are final and public, so
 * callers read the views directly, and getRoot returns the same view bind was given.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

  public final class DialogCreateFleetRoomBeforePreviewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvCovelView;

  @NonNull
  public final RecyclerView rvSelectTypeView;

  @NonNull
  public final ShapeTextView shapeCreateFleetRoom;

  @NonNull
  public final ShapeTextView shapeRoomTypeView;

  @NonNull
  public final ShapeEditText shapeTextRoomName;

  @NonNull
  public final ShapeTextView tvCateGroyNameView;

  /**
   * Private, so instances come only from bind, which passes every view after it has checked that
   * none is null.
   */
  private DialogCreateFleetRoomBeforePreviewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvCovelView, @NonNull RecyclerView rvSelectTypeView,
      @NonNull ShapeTextView shapeCreateFleetRoom, @NonNull ShapeTextView shapeRoomTypeView,
      @NonNull ShapeEditText shapeTextRoomName, @NonNull ShapeTextView tvCateGroyNameView) {
    this.rootView = rootView;
    this.rvCovelView = rvCovelView;
    this.rvSelectTypeView = rvSelectTypeView;
    this.shapeCreateFleetRoom = shapeCreateFleetRoom;
    this.shapeRoomTypeView = shapeRoomTypeView;
    this.shapeTextRoomName = shapeTextRoomName;
    this.tvCateGroyNameView = tvCateGroyNameView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFleetRoomBeforePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFleetRoomBeforePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToParent
    // false keeps the root detached until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_fleet_room_before_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFleetRoomBeforePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is rvCovelView, rvSelectTypeView, shapeCreateFleetRoom, shapeRoomTypeView,
    // shapeTextRoomName, tvCateGroyNameView; for example, a layout without shapeRoomTypeView has
    // its first three found, breaks with id on shapeRoomTypeView, and skips the last two.
    missingId: {
      id = R.id.rvCovelView;
      RecyclerView rvCovelView = ViewBindings.findChildViewById(rootView, id);
      if (rvCovelView == null) {
        break missingId;
      }

      id = R.id.rvSelectTypeView;
      RecyclerView rvSelectTypeView = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTypeView == null) {
        break missingId;
      }

      id = R.id.shapeCreateFleetRoom;
      ShapeTextView shapeCreateFleetRoom = ViewBindings.findChildViewById(rootView, id);
      if (shapeCreateFleetRoom == null) {
        break missingId;
      }

      id = R.id.shapeRoomTypeView;
      ShapeTextView shapeRoomTypeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeRoomTypeView == null) {
        break missingId;
      }

      id = R.id.shapeTextRoomName;
      ShapeEditText shapeTextRoomName = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextRoomName == null) {
        break missingId;
      }

      id = R.id.tvCateGroyNameView;
      ShapeTextView tvCateGroyNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvCateGroyNameView == null) {
        break missingId;
      }

      // The cast to ShapeLinearLayout requires that type as the layout's root; any other root
      // throws ClassCastException before a binding is made.
      return new DialogCreateFleetRoomBeforePreviewBinding((ShapeLinearLayout) rootView, rvCovelView,
          rvSelectTypeView, shapeCreateFleetRoom, shapeRoomTypeView, shapeTextRoomName,
          tvCateGroyNameView);
    }
    // The id is turned into its resource name so the exception names the missing child as written
    // in the layout rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
