/*
 * Binds the app_update_dialog_update layout to a holder for its LinearLayout root and eight
 * required children, among them a ShapeButton, a NumberProgressBar and a plain View. inflate
 * builds the tree and passes its root to bind. bind finds each child by id in a fixed order and
 * either builds the holder or throws NullPointerException naming the first id it could not find.
 * All fields are final and are set once in the private constructor.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.NumberProgressBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class AppUpdateDialogUpdateBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so that getRoot returns that concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnUpdate;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as plain View, so any view class with the id line satisfies this binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NumberProgressBar npBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Reached only from bind, after all eight views have passed their null checks.
   */
  private AppUpdateDialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btnUpdate, @NonNull ImageButton ibClose, @NonNull ImageView ivBg,
      @NonNull View line, @NonNull NumberProgressBar npBar, @NonNull TextView tvDescription,
      @NonNull TextView tvSize, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ibClose = ibClose;
    this.ivBg = ivBg;
    this.line = line;
    this.npBar = npBar;
    this.tvDescription = tvDescription;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.app_update_dialog_update, parent, false);
    // A true flag requires a non-null parent. Because the root is added before bind, it stays in
    // the parent even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogUpdateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Order of checks: btn_update, ib_close, iv_bg, line, np_bar, tv_description, tv_size,
    // tv_title. The first null leaves id on that entry.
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById returns whatever type the variable asks for, so here no view class is
      // required beyond View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.np_bar;
      NumberProgressBar npBar = ViewBindings.findChildViewById(rootView, id);
      if (npBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and any other root type throws ClassCastException.
      return new AppUpdateDialogUpdateBinding((LinearLayout) rootView, btnUpdate, ibClose, ivBg,
          line, npBar, tvDescription, tvSize, tvTitle);
    }
    // If np_bar is missing, the first four checks pass, and the message carries the resource name
    // of np_bar in package:id/np_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
