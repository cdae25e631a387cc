/*
 * Wraps the dialog_adolescent_model layout: a LinearLayout root holding a ShapeButton, an
 * ImageButton and two TextViews, exposed as final fields. The inflate overloads turn the layout
 * into a view tree, optionally add it to a parent, and hand the root to bind. bind looks the four
 * children up in a fixed order and either builds the binding from all of them or throws naming the
 * first missing one.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.selverel.hbld.R;

  public final class DialogAdolescentModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnUpdate;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOpenModelView;

  private DialogAdolescentModelBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnUpdate, @NonNull ImageButton ibClose, @NonNull TextView tvDescription,
      @NonNull TextView tvOpenModelView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ibClose = ibClose;
    this.tvDescription = tvDescription;
    this.tvOpenModelView = tvOpenModelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdolescentModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root gets
    // its params from whatever view it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdolescentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, and the
    // root is added only after inflation finishes.
    View root = inflater.inflate(R.layout.dialog_adolescent_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdolescentModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_update, ib_close, tv_description, tvOpenModelView; each one
    // updates id before searching, so a break always leaves id pointing at the child that was not
    // found.
    missingId: {
      id = R.id.btn_update;
      ShapeButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOpenModelView;
      TextView tvOpenModelView = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenModelView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogAdolescentModelBinding((LinearLayout) rootView, btnUpdate, ibClose,
          tvDescription, tvOpenModelView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the id written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
