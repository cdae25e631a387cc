/*
 * Binds a dialog whose only looked-up child is a RecyclerView inside a ShapeLinearLayout root.
 * inflate builds the tree and bind verifies that child exists before constructing the binding.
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
import com.selverel.hbld.R;

public final class DialogRoomOprearnRoomByAllBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonalizationView;

  /**
   * Only bind calls this, after the RecyclerView lookup succeeds.
   */
  private DialogRoomOprearnRoomByAllBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvPersonalizationView) {
    this.rootView = rootView;
    this.rvPersonalizationView = rvPersonalizationView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomOprearnRoomByAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomOprearnRoomByAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment is done separately so the returned view
    // is this layout's root.
    View root = inflater.inflate(R.layout.dialog_room_oprearn_room_by_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomOprearnRoomByAllBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as rvPersonalizationView.
    missingId: {
      id = R.id.rvPersonalizationView;
      RecyclerView rvPersonalizationView = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalizationView == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed.
      return new DialogRoomOprearnRoomByAllBinding((ShapeLinearLayout) rootView,
          rvPersonalizationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
