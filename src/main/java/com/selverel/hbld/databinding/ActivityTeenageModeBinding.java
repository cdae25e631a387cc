/*
 * Binds the activity_teenage_mode layout to a holder for its LinearLayout root and eight required
 * children, including a VerificationCodeView and a CustomToolBar. The inflate overloads inflate
 * the layout and hand it to bind, and bind can also be called on a tree that already exists. bind
 * checks each child in a fixed order and throws NullPointerException naming the first one that is
 * absent. All fields are final and are set once by the private constructor.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bill.verificationcode.VerificationCodeView;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityTeenageModeBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so that getRoot returns that concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView atOpenTeenageModeActivity;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final LinearLayout llNeedOpenLayout;

  @NonNull
  public final LinearLayout llTeenageModelVew23;

  @NonNull
  public final TextView setPasswordView;

  @NonNull
  public final ShapeTextView tvBindingView;

  @NonNull
  public final TextView tvOpenTeenageModelDetail;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so each
   * public field is non-null as its annotation states.
   */
  private ActivityTeenageModeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView atOpenTeenageModeActivity, @NonNull CustomToolBar customToolbar,
      @NonNull LinearLayout llNeedOpenLayout, @NonNull LinearLayout llTeenageModelVew23,
      @NonNull TextView setPasswordView, @NonNull ShapeTextView tvBindingView,
      @NonNull TextView tvOpenTeenageModelDetail,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.atOpenTeenageModeActivity = atOpenTeenageModeActivity;
    this.customToolbar = customToolbar;
    this.llNeedOpenLayout = llNeedOpenLayout;
    this.llTeenageModelVew23 = llTeenageModelVew23;
    this.setPasswordView = setPasswordView;
    this.tvBindingView = tvBindingView;
    this.tvOpenTeenageModelDetail = tvOpenTeenageModelDetail;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building layout params. Attaching is done by
    // hand below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_teenage_mode, parent, false);
    // Requires a non-null parent when true, because addView is called on it. The root is added
    // before bind runs, so it stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // The lookups follow field order. A null from any of them leaves the block with id pointing at
    // that view, and the code after the block turns it into the error.
    missingId: {
      id = R.id.atOpenTeenageModeActivity;
      ShapeTextView atOpenTeenageModeActivity = ViewBindings.findChildViewById(rootView, id);
      if (atOpenTeenageModeActivity == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.llNeedOpenLayout;
      LinearLayout llNeedOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNeedOpenLayout == null) {
        break missingId;
      }

      id = R.id.llTeenageModelVew23;
      LinearLayout llTeenageModelVew23 = ViewBindings.findChildViewById(rootView, id);
      if (llTeenageModelVew23 == null) {
        break missingId;
      }

      id = R.id.setPasswordView;
      TextView setPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordView == null) {
        break missingId;
      }

      id = R.id.tvBindingView;
      ShapeTextView tvBindingView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingView == null) {
        break missingId;
      }

      id = R.id.tvOpenTeenageModelDetail;
      TextView tvOpenTeenageModelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTeenageModelDetail == null) {
        break missingId;
      }

      // Last check: by this point seven views are known to be present, so a failure here can only
      // report verificationCodeView.
      id = R.id.verificationCodeView;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. A different root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityTeenageModeBinding((LinearLayout) rootView, atOpenTeenageModeActivity,
          customToolbar, llNeedOpenLayout, llTeenageModelVew23, setPasswordView, tvBindingView,
          tvOpenTeenageModelDetail, verificationCodeView);
    }
    // For example, a layout without setPasswordView passes the first four checks and then reports
    // the resource name of setPasswordView, which has the form package:id/setPasswordView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
