/*
 * Binds the dialog_privacy_of_customer layout, a ShapeLinearLayout root with two ShapeTextView
 * children and a TextView, to final typed fields. inflate hands the newly inflated root to bind.
 * bind looks up shapeAgreeView, shapeUnAgreeView and tvPrvacyView in that order and throws
 * NullPointerException naming the first one it cannot find.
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

public final class DialogPrivacyOfCustomerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView shapeAgreeView;

  @NonNull
  public final ShapeTextView shapeUnAgreeView;

  @NonNull
  public final TextView tvPrvacyView;

  /**
   * Private; bind calls it only after all three views have been found.
   */
  private DialogPrivacyOfCustomerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView shapeAgreeView, @NonNull ShapeTextView shapeUnAgreeView,
      @NonNull TextView tvPrvacyView) {
    this.rootView = rootView;
    this.shapeAgreeView = shapeAgreeView;
    this.shapeUnAgreeView = shapeUnAgreeView;
    this.tvPrvacyView = tvPrvacyView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyOfCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyOfCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attachToParent then
    // decides whether it is added to parent.
    View root = inflater.inflate(R.layout.dialog_privacy_of_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyOfCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shapeAgreeView;
      ShapeTextView shapeAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeAgreeView == null) {
        break missingId;
      }

      id = R.id.shapeUnAgreeView;
      ShapeTextView shapeUnAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeUnAgreeView == null) {
        break missingId;
      }

      id = R.id.tvPrvacyView;
      TextView tvPrvacyView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrvacyView == null) {
        break missingId;
      }

      // rootView must be this layout's ShapeLinearLayout root for the cast to succeed.
      return new DialogPrivacyOfCustomerBinding((ShapeLinearLayout) rootView, shapeAgreeView,
          shapeUnAgreeView, tvPrvacyView);
    }
    // If only tvPrvacyView is missing, both ShapeTextViews are found first and the message names
    // tvPrvacyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
