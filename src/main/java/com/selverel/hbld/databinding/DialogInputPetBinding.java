/*
 * Binds the pet input dialog, whose plain RelativeLayout root contains an ImageView, a
 * ShapeEditText and a title TextView, each exposed as a final public field. inflate produces the
 * view tree and passes its root to bind. bind looks up the three children in declaration order and
 * only then constructs the binding; the first absent child aborts with a NullPointerException
 * carrying its resource name.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.selverel.hbld.R;

public final class DialogInputPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, although a field with the same name is a ShapeTextView in
   * DialogInputBinding; code shared between the two dialogs cannot treat them alike.
   */
  @NonNull
  public final ImageView shapeAgreeView;

  @NonNull
  public final ShapeEditText shapeHintTextView;

  @NonNull
  public final TextView tvTitleName;

  private DialogInputPetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shapeAgreeView,
      @NonNull ShapeEditText shapeHintTextView, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.shapeAgreeView = shapeAgreeView;
    this.shapeHintTextView = shapeHintTextView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not parent, is returned to bind;
    // addView then attaches it only on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shapeAgreeView;
      ImageView shapeAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeAgreeView == null) {
        break missingId;
      }

      id = R.id.shapeHintTextView;
      ShapeEditText shapeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeHintTextView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All lookups passed; the root must be a RelativeLayout or subclass, otherwise the cast
      // throws ClassCastException.
      return new DialogInputPetBinding((RelativeLayout) rootView, shapeAgreeView, shapeHintTextView,
          tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
