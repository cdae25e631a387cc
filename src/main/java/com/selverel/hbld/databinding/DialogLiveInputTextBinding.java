/*
 * Binds the dialog_live_input_text layout, giving typed access to a clickable frame, a shape edit
 * text and a shape send view under a LinearLayout root. inflate creates the tree and hands the
 * root to bind. bind confirms each child exists, throws naming the first one absent, and otherwise
 * returns the binding for callers to read fields from and show through getRoot.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class DialogLiveInputTextBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root has to be a LinearLayout
   * for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBiaoqingClick;

  @NonNull
  public final ShapeEditText shapeHintTextView;

  @NonNull
  public final ShapeTextView shapeViewSendView;

  private DialogLiveInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBiaoqingClick, @NonNull ShapeEditText shapeHintTextView,
      @NonNull ShapeTextView shapeViewSendView) {
    this.rootView = rootView;
    this.flBiaoqingClick = flBiaoqingClick;
    this.shapeHintTextView = shapeHintTextView;
    this.shapeViewSendView = shapeViewSendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false means this call returns the inflated root itself; adding it to parent
    // is handled by the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order flBiaoqingClick, shapeHintTextView, shapeViewSendView. A null
    // result breaks out with id left on that view, so, for example, a missing send view reports
    // R.id.shapeViewSendView by name after the other two were found.
    missingId: {
      id = R.id.flBiaoqingClick;
      FrameLayout flBiaoqingClick = ViewBindings.findChildViewById(rootView, id);
      if (flBiaoqingClick == null) {
        break missingId;
      }

      id = R.id.shapeHintTextView;
      ShapeEditText shapeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeHintTextView == null) {
        break missingId;
      }

      id = R.id.shapeViewSendView;
      ShapeTextView shapeViewSendView = ViewBindings.findChildViewById(rootView, id);
      if (shapeViewSendView == null) {
        break missingId;
      }

      return new DialogLiveInputTextBinding((LinearLayout) rootView, flBiaoqingClick,
          shapeHintTextView, shapeViewSendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
