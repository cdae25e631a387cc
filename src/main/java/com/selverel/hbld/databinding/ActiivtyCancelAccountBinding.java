/*
 * Binds the views of the actiivty_cancel_account layout to typed fields, so callers reach each
 * widget without their own id lookups. Either inflate overload builds the view tree and hands the
 * root to bind, which looks up every child id in a fixed order and calls the private constructor
 * only when all seven are found. A missing view stops construction with a NullPointerException
 * naming that id's resource, so a caller never holds a binding with a null field.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActiivtyCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView atOpenTeenageModeActivity;

  @NonNull
  public final CheckBox cbAgreeWhatsApp;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final LinearLayout llNeedOpenLayout;

  @NonNull
  public final LinearLayout llTeenageModelVew23;

  @NonNull
  public final ShapeTextView tvBindingView;

  @NonNull
  public final TextView tvPrivacyView;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActiivtyCancelAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView atOpenTeenageModeActivity, @NonNull CheckBox cbAgreeWhatsApp,
      @NonNull CustomToolBar customToolbar, @NonNull LinearLayout llNeedOpenLayout,
      @NonNull LinearLayout llTeenageModelVew23, @NonNull ShapeTextView tvBindingView,
      @NonNull TextView tvPrivacyView) {
    this.rootView = rootView;
    this.atOpenTeenageModeActivity = atOpenTeenageModeActivity;
    this.cbAgreeWhatsApp = cbAgreeWhatsApp;
    this.customToolbar = customToolbar;
    this.llNeedOpenLayout = llNeedOpenLayout;
    this.llTeenageModelVew23 = llTeenageModelVew23;
    this.tvBindingView = tvBindingView;
    this.tvPrivacyView = tvPrivacyView;
  }

  /**
   * Returns the root typed as LinearLayout, because bind casts it to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActiivtyCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so it can supply layout params, but attach is always false here;
    // attaching is done by hand below, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.actiivty_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyCancelAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // names exactly that view; for example, if cbAgreeWhatsApp is absent, the message names it
    // even if later views are absent too.
    missingId: {
      id = R.id.atOpenTeenageModeActivity;
      ShapeTextView atOpenTeenageModeActivity = ViewBindings.findChildViewById(rootView, id);
      if (atOpenTeenageModeActivity == null) {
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

      id = R.id.tvBindingView;
      ShapeTextView tvBindingView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingView == null) {
        break missingId;
      }

      id = R.id.tvPrivacyView;
      TextView tvPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActiivtyCancelAccountBinding((LinearLayout) rootView, atOpenTeenageModeActivity,
          cbAgreeWhatsApp, customToolbar, llNeedOpenLayout, llTeenageModelVew23, tvBindingView,
          tvPrivacyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
