/*
 * Binds the registration screen layout, whose root is a FrameLayout holding a checkbox, the
 * toolbar, three text inputs, a countdown view, a button and several text views. inflate turns the
 * layout resource into views, and bind resolves eleven children by id in a fixed order, so callers
 * can wire listeners and read input through final fields. bind stops at the first id it cannot
 * find and throws with that id's resource name. A layout edit that removes or renames any of these
 * views therefore fails at bind time rather than later.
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

public final class ActivityRegsiterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAgreeWhatsApp;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etVerificationcode;

  @NonNull
  public final MClearEditText loginPhone;

  @NonNull
  public final MClearEditText loginPwd;

  @NonNull
  public final ShapeTextView registBtn;

  @NonNull
  public final ShapeLinearLayout shTitleConLayout;

  @NonNull
  public final CountdownView tvGetVerificationCode;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPrivacyView;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegsiterBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAgreeWhatsApp, @NonNull CustomToolBar customToolbar,
      @NonNull EditText etVerificationcode, @NonNull MClearEditText loginPhone,
      @NonNull MClearEditText loginPwd, @NonNull ShapeTextView registBtn,
      @NonNull ShapeLinearLayout shTitleConLayout, @NonNull CountdownView tvGetVerificationCode,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPrivacyView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreeWhatsApp = cbAgreeWhatsApp;
    this.customToolbar = customToolbar;
    this.etVerificationcode = etVerificationcode;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.registBtn = registBtn;
    this.shTitleConLayout = shTitleConLayout;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvNewPassword = tvNewPassword;
    this.tvPrivacyView = tvPrivacyView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegsiterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned root is detached, and its layout_
    // attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegsiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_regsiter, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps the inflated root as
    // the return value that bind needs; parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegsiterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so on a null result the break leaves id naming
    // exactly the view that was missing. Reordering these steps only changes which id is reported
    // when several are missing.
    missingId: {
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

      // The fields use camelCase while these layout ids use underscores, so the pairing of field
      // to id is fixed by this code, not by name.
      id = R.id.login_phone;
      MClearEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      MClearEditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.regist_btn;
      ShapeTextView registBtn = ViewBindings.findChildViewById(rootView, id);
      if (registBtn == null) {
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

      id = R.id.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacyView;
      TextView tvPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; calling bind on another root type
      // throws ClassCastException here after all lookups pass.
      return new ActivityRegsiterBinding((FrameLayout) rootView, cbAgreeWhatsApp, customToolbar,
          etVerificationcode, loginPhone, loginPwd, registBtn, shTitleConLayout,
          tvGetVerificationCode, tvNewPassword, tvPrivacyView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
