/*
 * Binds the dialog_cancel_account layout, whose root is a ShapeLinearLayout holding one
 * ShapeTextView and one TextView. Callers inflate through one of the two inflate methods or pass
 * an existing root to bind. bind checks that both children exist before it builds the binding, and
 * when one is missing it throws a NullPointerException that names that child's id.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

  public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView atOpenTeenageModeActivity;

  @NonNull
  public final TextView tvContent;

  private DialogCancelAccountBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView atOpenTeenageModeActivity, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.atOpenTeenageModeActivity = atOpenTeenageModeActivity;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to size the root; it is not attached here, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If atOpenTeenageModeActivity is missing, the break comes before tvContent is searched, so
    // only the first absent id of the two is ever reported.
    missingId: {
      id = R.id.atOpenTeenageModeActivity;
      ShapeTextView atOpenTeenageModeActivity = ViewBindings.findChildViewById(rootView, id);
      if (atOpenTeenageModeActivity == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout for this cast to succeed; getRoot returns that same
      // type.
      return new DialogCancelAccountBinding((ShapeLinearLayout) rootView,
          atOpenTeenageModeActivity, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
