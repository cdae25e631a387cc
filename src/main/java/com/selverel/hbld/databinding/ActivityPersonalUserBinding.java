/*
 * Binds the activity_personal_user layout, whose root is a LinearLayout, to typed final fields.
 * inflate reads the layout and delegates to bind, which resolves each of the thirteen child ids in
 * turn and only then calls the private constructor. The first id that does not resolve aborts with
 * a NullPointerException carrying its resource name. Two fields, etNickNameView and
 * tvQianmingView, are EditText, so they accept user input, not only displayed text.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ActivityPersonalUserBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etNickNameView;

  @NonNull
  public final ImageView ivCopyView;

  @NonNull
  public final LinearLayout llSexLayout;

  @NonNull
  public final LinearLayout llSexXingbieLayout;

  @NonNull
  public final TextView tvBitdayTimeView;

  @NonNull
  public final ShapeTextView tvConfigView;

  @NonNull
  public final TextView tvIdNumberView;

  @NonNull
  public final TextView tvPersonNameView;

  @NonNull
  public final TextView tvPersonXingbieView;

  @NonNull
  public final EditText tvQianmingView;

  @NonNull
  public final TextView tvXingbieView;

  @NonNull
  public final RoundImageView userImagevIew;

  /**
   * Private and called only from bind, after every child has been found, so no field is ever null.
   */
  private ActivityPersonalUserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull EditText etNickNameView,
      @NonNull ImageView ivCopyView, @NonNull LinearLayout llSexLayout,
      @NonNull LinearLayout llSexXingbieLayout, @NonNull TextView tvBitdayTimeView,
      @NonNull ShapeTextView tvConfigView, @NonNull TextView tvIdNumberView,
      @NonNull TextView tvPersonNameView, @NonNull TextView tvPersonXingbieView,
      @NonNull EditText tvQianmingView, @NonNull TextView tvXingbieView,
      @NonNull RoundImageView userImagevIew) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.etNickNameView = etNickNameView;
    this.ivCopyView = ivCopyView;
    this.llSexLayout = llSexLayout;
    this.llSexXingbieLayout = llSexXingbieLayout;
    this.tvBitdayTimeView = tvBitdayTimeView;
    this.tvConfigView = tvConfigView;
    this.tvIdNumberView = tvIdNumberView;
    this.tvPersonNameView = tvPersonNameView;
    this.tvPersonXingbieView = tvPersonXingbieView;
    this.tvQianmingView = tvQianmingView;
    this.tvXingbieView = tvXingbieView;
    this.userImagevIew = userImagevIew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes produce no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are generated for the root, while never letting the
    // inflater attach; attaching is decided separately below.
    View root = inflater.inflate(R.layout.activity_personal_user, parent, false);
    // A null parent combined with attachToParent true fails here, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // Setting id before the lookup leaves it pointing at the id that failed when the block is
      // exited early.
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etNickNameView;
      EditText etNickNameView = ViewBindings.findChildViewById(rootView, id);
      if (etNickNameView == null) {
        break missingId;
      }

      id = R.id.ivCopyView;
      ImageView ivCopyView = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyView == null) {
        break missingId;
      }

      id = R.id.llSexLayout;
      LinearLayout llSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSexLayout == null) {
        break missingId;
      }

      id = R.id.llSexXingbieLayout;
      LinearLayout llSexXingbieLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSexXingbieLayout == null) {
        break missingId;
      }

      id = R.id.tvBitdayTimeView;
      TextView tvBitdayTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvBitdayTimeView == null) {
        break missingId;
      }

      id = R.id.tvConfigView;
      ShapeTextView tvConfigView = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigView == null) {
        break missingId;
      }

      id = R.id.tvIdNumberView;
      TextView tvIdNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumberView == null) {
        break missingId;
      }

      id = R.id.tvPersonNameView;
      TextView tvPersonNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNameView == null) {
        break missingId;
      }

      id = R.id.tvPersonXingbieView;
      TextView tvPersonXingbieView = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonXingbieView == null) {
        break missingId;
      }

      id = R.id.tvQianmingView;
      // Looked up as EditText; a plain TextView carrying this id would make the inferred cast
      // throw ClassCastException instead of reaching the break.
      EditText tvQianmingView = ViewBindings.findChildViewById(rootView, id);
      if (tvQianmingView == null) {
        break missingId;
      }

      id = R.id.tvXingbieView;
      TextView tvXingbieView = ViewBindings.findChildViewById(rootView, id);
      if (tvXingbieView == null) {
        break missingId;
      }

      id = R.id.userImagevIew;
      RoundImageView userImagevIew = ViewBindings.findChildViewById(rootView, id);
      if (userImagevIew == null) {
        break missingId;
      }

      // Runs only if all thirteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPersonalUserBinding((LinearLayout) rootView, customToolbar, etNickNameView,
          ivCopyView, llSexLayout, llSexXingbieLayout, tvBitdayTimeView, tvConfigView, tvIdNumberView,
          tvPersonNameView, tvPersonXingbieView, tvQianmingView, tvXingbieView, userImagevIew);
    }
    // Converts the last id tried into its full resource name, so the exception message identifies
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
