/*
 * Exposes the root FrameLayout of the activity_cancel_cancellation layout and eight required
 * children, among them a CheckBox, an EditText and a CountdownView. Inflation and binding form one
 * path: inflate creates the tree, optionally adds it to a parent, then calls bind. bind checks the
 * children in a fixed sequence. A single missing child aborts the whole binding with a
 * NullPointerException that names it, so no partly filled instance is ever returned.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CountdownView;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.app.widget.MClearEditText;

public final class ActivityCancelCancellationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView cancellationBtn;

  @NonNull
  public final CheckBox cbAgreeWhatsApp;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final MClearEditText loginPhone;

  @NonNull
  public final ShapeLinearLayout shTitleConLayout;

  @NonNull
  public final CountdownView tvGetVerificationCode;

  @NonNull
  public final TextView tvPrivacyView;

  /**
   * The parameter order matches the order of lookups in bind; the constructor only stores the
   * views and checks nothing itself.
   */
  private ActivityCancelCancellationBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView cancellationBtn, @NonNull CheckBox cbAgreeWhatsApp,
      @NonNull CustomToolBar customToolbar, @NonNull EditText etVerificationcode,
      @NonNull MClearEditText loginPhone, @NonNull ShapeLinearLayout shTitleConLayout,
      @NonNull CountdownView tvGetVerificationCode, @NonNull TextView tvPrivacyView) {
    this.rootView = rootView;
    this.cancellationBtn = cancellationBtn;
    this.cbAgreeWhatsApp = cbAgreeWhatsApp;
    this.customToolbar = customToolbar;
    this.etVerificationcode = etVerificationcode;
    this.loginPhone = loginPhone;
    this.shTitleConLayout = shTitleConLayout;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvPrivacyView = tvPrivacyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the root take layout parameters suited to that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.activity_cancel_cancellation, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root as the layout's own FrameLayout; a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // As with every lookup below, id is assigned before searching so the error path knows which
      // view was not found; for example, if cbAgreeWhatsApp is missing, the block is left with id
      // equal to R.id.cbAgreeWhatsApp.
      id = R.id.cancellation_btn;
      ShapeTextView cancellationBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancellationBtn == null) {
        break missingId;
      }

      id = R.id.cbAgreeWhatsApp;
      CheckBox cbAgreeWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeWhatsApp == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etVerificationcode;
      EditText etVerificationcode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationcode == null) {
        break missingId;
      }

      id = R.id.login_phone;
      MClearEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.shTitleConLayout;
      ShapeLinearLayout shTitleConLayout = ViewBindings.findChildViewById(rootView, id);
      if (shTitleConLayout == null) {
        break missingId;
      }

      id = R.id.tvGetVerificationCode;
      CountdownView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacyView;
      TextView tvPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires rootView to be a
      // FrameLayout.
      return new ActivityCancelCancellationBinding((FrameLayout) rootView, cancellationBtn,
          cbAgreeWhatsApp, customToolbar, etVerificationcode, loginPhone, shTitleConLayout,
          tvGetVerificationCode, tvPrivacyView);
    }
    // Turns the numeric id into its resource name, for example one ending in id/login_phone, to
    // make the message readable; an id with no resource entry raises Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
