/*
 * Binds the dialog_input_gm_info_name layout, whose root is a ShapeFrameLayout holding three
 * TextViews and one EditText. The inflate overloads funnel into bind, which looks up tvCancel,
 * tvContent, tvKnowView and tvTitleName in that order and throws at the first one missing. Any
 * binding returned therefore has all four fields set.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class DialogInputGmInfoNameBinding implements ViewBinding {
  @NonNull
  private final com.hjq.shape.layout.ShapeFrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as EditText, not plain TextView, so callers can read and edit its text and cursor; the
   * tv prefix does not reflect that.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvKnowView;

  @NonNull
  public final TextView tvTitleName;

  private DialogInputGmInfoNameBinding(@NonNull com.hjq.shape.layout.ShapeFrameLayout rootView,
      @NonNull TextView tvCancel, @NonNull EditText tvContent, @NonNull TextView tvKnowView,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvKnowView = tvKnowView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputGmInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputGmInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ShapeFrameLayout root that bind casts;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_gm_info_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputGmInfoNameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKnowView;
      TextView tvKnowView = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // After all four lookups succeed, bind on a root that is not a ShapeFrameLayout throws
      // ClassCastException here.
      return new DialogInputGmInfoNameBinding((com.hjq.shape.layout.ShapeFrameLayout) rootView,
          tvCancel, tvContent, tvKnowView, tvTitleName);
    }
    // id names the first missing child, e.g. R.id.tvContent when tvCancel exists but the edit
    // field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
