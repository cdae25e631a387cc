/*
 * Binds the views of one dialog layout to typed fields so callers avoid repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds a RecyclerView and a
 * SmartRefreshLayout beneath that root and throws if either is absent. Callers then use getRoot as
 * the content view and reach the two children through the public fields.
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

public final class DialogReplyListAgreeByRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonalizationView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private DialogReplyListAgreeByRoomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvPersonalizationView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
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
  public static DialogReplyListAgreeByRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyListAgreeByRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attachment
    // stays false so inflate returns the root rather than the parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_reply_list_agree_by_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyListAgreeByRoomBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id, so only the first missing
    // view is reported. For example, a found RecyclerView and a missing refresh layout produce a
    // message naming smartRefreshLayout.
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

      // The layout's root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new DialogReplyListAgreeByRoomBinding((ShapeLinearLayout) rootView,
          rvPersonalizationView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
