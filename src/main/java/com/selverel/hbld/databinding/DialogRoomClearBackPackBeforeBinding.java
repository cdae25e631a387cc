/*
 * Binds a dialog laid out in a ShapeFrameLayout that shows a title, a percentage-style label, an
 * image list and two text buttons. inflate builds the tree, then bind looks up the five children
 * in declaration order. bind refuses to build the binding if any child is absent, so a binding
 * instance always holds all five views.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.selverel.hbld.R;

public final class DialogRoomClearBackPackBeforeBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final RecyclerView rvImageViewView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Field names match the ids in this layout, which use camelCase such as tvCancel. The report
   * dialog's tv_cancel is a separate id even though its field has the same name.
   */
  @NonNull
  public final TextView tvKnowView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvZsPer;

  /**
   * Private so that no binding exists with a null child; bind is the sole caller.
   */
  private DialogRoomClearBackPackBeforeBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull RecyclerView rvImageViewView, @NonNull TextView tvCancel,
      @NonNull TextView tvKnowView, @NonNull TextView tvTitleName, @NonNull TextView tvZsPer) {
    this.rootView = rootView;
    this.rvImageViewView = rvImageViewView;
    this.tvCancel = tvCancel;
    this.tvKnowView = tvKnowView;
    this.tvTitleName = tvTitleName;
    this.tvZsPer = tvZsPer;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomClearBackPackBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomClearBackPackBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; a null parent is allowed only without
    // attachment.
    View root = inflater.inflate(R.layout.dialog_room_clear_back_pack_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomClearBackPackBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for diagnostics. If tvKnowView and tvZsPer are both missing, the message names
    // tvKnowView, because the break happens at the first null.
    missingId: {
      id = R.id.rvImageViewView;
      RecyclerView rvImageViewView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageViewView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvKnowView;
      TextView tvKnowView = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvZsPer;
      TextView tvZsPer = ViewBindings.findChildViewById(rootView, id);
      if (tvZsPer == null) {
        break missingId;
      }

      // Requires the layout root to be a ShapeFrameLayout; a different root type throws
      // ClassCastException here.
      return new DialogRoomClearBackPackBeforeBinding((ShapeFrameLayout) rootView, rvImageViewView,
          tvCancel, tvKnowView, tvTitleName, tvZsPer);
    }
    // Only reached after a break, so id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
