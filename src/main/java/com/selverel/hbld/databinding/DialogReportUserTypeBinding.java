/*
 * Turns the report-type dialog layout into a binding holding a title, a vertical list, a cancel
 * label and a divider. The inflate overloads create the tree, and bind resolves the four children
 * beneath the root in a fixed order. bind stops at the first view that cannot be found and throws.
 * The root ShapeLinearLayout is exposed through getRoot for use as the dialog content.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.selverel.hbld.R;

public final class DialogReportUserTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View because only its presence and position matter to this binding, not any
   * widget behaviour.
   */
  @NonNull
  public final View vvDivider;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private DialogReportUserTypeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull View vvDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView, so callers wanting attachment must
    // supply the parent.
    View root = inflater.inflate(R.layout.dialog_report_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportUserTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerView, tv_cancel, tv_title, vv_divider. If both title and
    // divider are missing, only tv_title is named.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a ShapeLinearLayout.
      return new DialogReportUserTypeBinding((ShapeLinearLayout) rootView, recyclerView, tvCancel,
          tvTitle, vvDivider);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
