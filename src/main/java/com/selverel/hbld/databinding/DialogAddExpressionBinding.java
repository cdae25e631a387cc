/*
 * Holds typed references to the views of the dialog_add_expression layout: a LinearLayout root
 * holding an ImageView and a ShapeTextView. Both inflate methods end in bind, and bind can also
 * take a root that is already inflated. bind resolves each child by id and throws at once if any
 * is absent, so a returned binding never holds a null view.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

  public final class DialogAddExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeTextView saveAddExpressionView;

  private DialogAddExpressionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ShapeTextView saveAddExpressionView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.saveAddExpressionView = saveAddExpressionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below; passing true for attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddExpressionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so leaving this block lets the code after it name the
    // first child that was not found; a layout lacking ivImage reports that id, and
    // saveAddExpressionView is never looked up.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.saveAddExpressionView;
      ShapeTextView saveAddExpressionView = ViewBindings.findChildViewById(rootView, id);
      if (saveAddExpressionView == null) {
        break missingId;
      }

      return new DialogAddExpressionBinding((LinearLayout) rootView, ivImage,
          saveAddExpressionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
