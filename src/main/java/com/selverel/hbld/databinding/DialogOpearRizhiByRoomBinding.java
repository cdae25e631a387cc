/*
 * Holds typed references to the views of the dialog_opear_rizhi_by_room layout: a
 * ShapeLinearLayout root with a RecyclerView and a SmartRefreshLayout inside it. Callers either
 * inflate the layout, which builds the view tree and passes its root to bind, or call bind on a
 * view already inflated from it. bind looks up each child by id in a fixed order and builds the
 * object only once every view is found, so an instance never holds a null field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogOpearRizhiByRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonalizationView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private DialogOpearRizhiByRoomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvPersonalizationView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvPersonalizationView = rvPersonalizationView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpearRizhiByRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpearRizhiByRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root rather than parent; parent
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_opear_rizhi_by_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpearRizhiByRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPersonalizationView;
      RecyclerView rvPersonalizationView = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalizationView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ShapeLinearLayout, the layout's root type; any other
      // view fails here with ClassCastException.
      return new DialogOpearRizhiByRoomBinding((ShapeLinearLayout) rootView, rvPersonalizationView,
          smartRefreshLayout);
    }
    // id still holds the last id tried: if both views are missing, rvPersonalizationView is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
