/*
 * Wraps the dialog_invite_boss_to_enter_room layout so callers get typed references to its edit
 * text, recycler view and refresh layout instead of looking up ids again. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child, stops with the
 * missing id's resource name if one is absent, and otherwise returns an instance whose getRoot
 * supplies the ShapeLinearLayout to show.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogInviteBossToEnterRoomBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etHallIdTextView;

  @NonNull
  public final RecyclerView rvPersonalizationView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DialogInviteBossToEnterRoomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etHallIdTextView, @NonNull RecyclerView rvPersonalizationView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etHallIdTextView = etHallIdTextView;
    this.rvPersonalizationView = rvPersonalizationView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBossToEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBossToEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // still returning the layout's own root, so bind gets the ShapeLinearLayout rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_invite_boss_to_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBossToEnterRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block past the return and reaches the error path, with id still holding
    // the failed lookup. Example: if etHallIdTextView is found but rvPersonalizationView is not,
    // id is R.id.rvPersonalizationView when the block exits, and that name is reported.
    missingId: {
      id = R.id.etHallIdTextView;
      EditText etHallIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (etHallIdTextView == null) {
        break missingId;
      }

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

      return new DialogInviteBossToEnterRoomBinding((ShapeLinearLayout) rootView, etHallIdTextView,
          rvPersonalizationView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
