/*
 * Binds a text-only dialog inside a ShapeFrameLayout, with title, content, cancel and
 * confirm-style labels. inflate creates the tree and hands the root to bind. bind resolves the
 * four TextViews in order and throws on the first missing one, so a returned binding never holds a
 * null field.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.selverel.hbld.R;

public final class DialogRoomSminfoToArraiveBinding implements ViewBinding {
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnowView;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private DialogRoomSminfoToArraiveBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvKnowView,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvKnowView = tvKnowView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSminfoToArraiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSminfoToArraiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent because addView is called on it. With no parent, the
    // view is left detached for the caller to place.
    View root = inflater.inflate(R.layout.dialog_room_sminfo_to_arraive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSminfoToArraiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvCancel, tvContent, tvKnowView, tvTitleName. For example, a layout lacking
    // tvContent and tvTitleName reports tvContent only.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The layout root must be a ShapeFrameLayout, or this cast throws ClassCastException.
      return new DialogRoomSminfoToArraiveBinding((ShapeFrameLayout) rootView, tvCancel, tvContent,
          tvKnowView, tvTitleName);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
