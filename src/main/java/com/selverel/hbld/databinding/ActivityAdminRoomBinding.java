/*
 * Binds the activity_admin_room layout, a LinearLayout root holding twelve required views, among
 * them two edit fields, four image views, two shape text views, a toolbar and its title. Callers
 * obtain an instance through either inflate overload, which inflates the layout and delegates to
 * bind, or by calling bind on an existing tree. bind resolves the ids one after another in
 * declaration order and either returns a binding with all twelve fields set or throws a
 * NullPointerException with the resource name of the first id it could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class ActivityAdminRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etZhibogonggaoTextView;

  @NonNull
  public final FrameLayout flToobar;

  @NonNull
  public final ImageView ivBackGourdBg;

  @NonNull
  public final ImageView ivDelectView;

  @NonNull
  public final ImageView ivDelectViewTwo;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ShapeTextView shapeSubmit;

  @NonNull
  public final ShapeEditText shapeTextRoomName;

  @NonNull
  public final ShapeTextView shapeTextViewFenlei;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextView tvRoomInput;

  /**
   * Twelve view arguments follow the root in the same order as the fields; bind passes them in
   * that order, so changing one list means changing the other.
   */
  private ActivityAdminRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etZhibogonggaoTextView, @NonNull FrameLayout flToobar,
      @NonNull ImageView ivBackGourdBg, @NonNull ImageView ivDelectView,
      @NonNull ImageView ivDelectViewTwo, @NonNull ImageView ivImageView,
      @NonNull ShapeTextView shapeSubmit, @NonNull ShapeEditText shapeTextRoomName,
      @NonNull ShapeTextView shapeTextViewFenlei, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextView tvRoomInput) {
    this.rootView = rootView;
    this.etZhibogonggaoTextView = etZhibogonggaoTextView;
    this.flToobar = flToobar;
    this.ivBackGourdBg = ivBackGourdBg;
    this.ivDelectView = ivDelectView;
    this.ivDelectViewTwo = ivDelectViewTwo;
    this.ivImageView = ivImageView;
    this.shapeSubmit = shapeSubmit;
    this.shapeTextRoomName = shapeTextRoomName;
    this.shapeTextViewFenlei = shapeTextViewFenlei;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.tvRoomInput = tvRoomInput;
  }

  /**
   * Returns the root as LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityAdminRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachment is left to the addView
    // call below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step assigns id and then looks it up, so leaving the block at any check leaves id on
    // the failed view; with ivDelectViewTwo missing, the break comes at the fifth lookup and the
    // four references already found are discarded.
    missingId: {
      id = R.id.etZhibogonggaoTextView;
      EditText etZhibogonggaoTextView = ViewBindings.findChildViewById(rootView, id);
      if (etZhibogonggaoTextView == null) {
        break missingId;
      }

      id = R.id.flToobar;
      FrameLayout flToobar = ViewBindings.findChildViewById(rootView, id);
      if (flToobar == null) {
        break missingId;
      }

      id = R.id.ivBackGourdBg;
      ImageView ivBackGourdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGourdBg == null) {
        break missingId;
      }

      id = R.id.ivDelectView;
      ImageView ivDelectView = ViewBindings.findChildViewById(rootView, id);
      if (ivDelectView == null) {
        break missingId;
      }

      id = R.id.ivDelectViewTwo;
      ImageView ivDelectViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelectViewTwo == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.shapeSubmit;
      ShapeTextView shapeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (shapeSubmit == null) {
        break missingId;
      }

      id = R.id.shapeTextRoomName;
      ShapeEditText shapeTextRoomName = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextRoomName == null) {
        break missingId;
      }

      id = R.id.shapeTextViewFenlei;
      ShapeTextView shapeTextViewFenlei = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextViewFenlei == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomInput;
      TextView tvRoomInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInput == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAdminRoomBinding((LinearLayout) rootView, etZhibogonggaoTextView, flToobar,
          ivBackGourdBg, ivDelectView, ivDelectViewTwo, ivImageView, shapeSubmit,
          shapeTextRoomName, shapeTextViewFenlei, toolBar, toolbarTitle, tvRoomInput);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
