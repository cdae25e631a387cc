/*
 * Turns the login screen layout R.layout.activity_login into an object with typed references.
 * inflate builds the view tree and passes its root to bind. bind looks up ten child views by id
 * and hands them, with the root, to the private constructor. The fields are final, so callers read
 * them directly and use getRoot as the content view. bind can also be called on a tree inflated
 * elsewhere, as long as its root is a FrameLayout.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.app.widget.MClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAgreeWhatsApp;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ShapeTextView loginBtn;

  @NonNull
  public final MClearEditText loginPhone;

  @NonNull
  public final MClearEditText loginPwd;

  @NonNull
  public final ShapeLinearLayout shTitleConLayout;

  @NonNull
  public final TextView tvCancelZhuxiaoView;

  @NonNull
  public final TextView tvForgetPasswordView;

  @NonNull
  public final TextView tvPrivacyView;

  @NonNull
  public final TextView tvRegistAccount;

  /**
   * Private, so every instance comes through bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbAgreeWhatsApp,
      @NonNull CustomToolBar customToolbar, @NonNull ShapeTextView loginBtn,
      @NonNull MClearEditText loginPhone, @NonNull MClearEditText loginPwd,
      @NonNull ShapeLinearLayout shTitleConLayout, @NonNull TextView tvCancelZhuxiaoView,
      @NonNull TextView tvForgetPasswordView, @NonNull TextView tvPrivacyView,
      @NonNull TextView tvRegistAccount) {
    this.rootView = rootView;
    this.cbAgreeWhatsApp = cbAgreeWhatsApp;
    this.customToolbar = customToolbar;
    this.loginBtn = loginBtn;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.shTitleConLayout = shTitleConLayout;
    this.tvCancelZhuxiaoView = tvCancelZhuxiaoView;
    this.tvForgetPasswordView = tvForgetPasswordView;
    this.tvPrivacyView = tvPrivacyView;
    this.tvRegistAccount = tvRegistAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // width and height attributes are not applied until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one in this
    // order is reported; if login_phone and login_pwd are both absent, the message names
    // login_phone.
    missingId: {
      id = R.id.cbAgreeWhatsApp;
      // The lookup has a generic return type, so a cast happens at this assignment: a view with
      // this id but another class throws ClassCastException instead of returning null.
      CheckBox cbAgreeWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeWhatsApp == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ShapeTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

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

      id = R.id.shTitleConLayout;
      ShapeLinearLayout shTitleConLayout = ViewBindings.findChildViewById(rootView, id);
      if (shTitleConLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelZhuxiaoView;
      TextView tvCancelZhuxiaoView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelZhuxiaoView == null) {
        break missingId;
      }

      id = R.id.tvForgetPasswordView;
      TextView tvForgetPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordView == null) {
        break missingId;
      }

      id = R.id.tvPrivacyView;
      TextView tvPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyView == null) {
        break missingId;
      }

      id = R.id.tvRegistAccount;
      TextView tvRegistAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityLoginBinding((FrameLayout) rootView, cbAgreeWhatsApp, customToolbar,
          loginBtn, loginPhone, loginPwd, shTitleConLayout, tvCancelZhuxiaoView,
          tvForgetPasswordView, tvPrivacyView, tvRegistAccount);
    }
    // Reached only through a break, with id holding the first id that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
