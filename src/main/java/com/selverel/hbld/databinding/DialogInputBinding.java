/*
 * Binds the input dialog layout: a root ShapeLinearLayout with two ShapeTextViews, a ShapeEditText
 * for entry and a title TextView. inflate builds the tree and hands its root to bind, which
 * confirms all four children exist, in the order agree, hint, un-agree, title, before creating the
 * object. A missing child aborts with a NullPointerException naming it. The binding stores
 * references only, so the entered text is read through shapeHintTextView itself.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeAgreeView;

  @NonNull
  public final com.hjq.shape.view.ShapeEditText shapeHintTextView;

  @NonNull
  public final ShapeTextView shapeUnAgreeView;

  @NonNull
  public final TextView tvTitleName;

  private DialogInputBinding(@NonNull com.hjq.shape.layout.ShapeLinearLayout rootView,
      @NonNull ShapeTextView shapeAgreeView,
      @NonNull com.hjq.shape.view.ShapeEditText shapeHintTextView,
      @NonNull ShapeTextView shapeUnAgreeView, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.shapeAgreeView = shapeAgreeView;
    this.shapeHintTextView = shapeHintTextView;
    this.shapeUnAgreeView = shapeUnAgreeView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container-derived layout params; callers add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the layout root rather than parent; addView
    // below performs the optional attach and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shapeAgreeView;
      ShapeTextView shapeAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeAgreeView == null) {
        break missingId;
      }

      id = R.id.shapeHintTextView;
      ShapeEditText shapeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeHintTextView == null) {
        break missingId;
      }

      id = R.id.shapeUnAgreeView;
      ShapeTextView shapeUnAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeUnAgreeView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Every lookup passed; the cast requires the root to be a ShapeLinearLayout and throws
      // ClassCastException otherwise.
      return new DialogInputBinding((com.hjq.shape.layout.ShapeLinearLayout) rootView,
          shapeAgreeView, shapeHintTextView, shapeUnAgreeView, tvTitleName);
    }
    // If only tvTitleName is missing, the first three lookups succeed and id is R.id.tvTitleName
    // when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
