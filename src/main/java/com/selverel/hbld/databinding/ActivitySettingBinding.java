/*
 * Binds the settings screen: a LinearLayout root with a toolbar, nine LinearLayout rows, a
 * ShapeTextView and a TextView. inflate builds the tree from the layout resource, and bind
 * resolves all twelve children by id in declaration order before constructing the binding. A
 * caller holding the binding can then reach each view without further lookups. Construction is
 * all-or-nothing: the first child that cannot be found ends the lookup, and bind throws naming
 * that id.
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

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; every public field refers to a view inside this same
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final LinearLayout llAboutUsLayout;

  @NonNull
  public final LinearLayout llBlackRuleLayout;

  @NonNull
  public final LinearLayout llCancelCancellationLayout;

  @NonNull
  public final LinearLayout llChangeEv;

  @NonNull
  public final LinearLayout llChangePasswordLayout;

  @NonNull
  public final LinearLayout llClearCacheView;

  @NonNull
  public final LinearLayout llPingtaiRule;

  @NonNull
  public final LinearLayout llPrivacyiRule;

  @NonNull
  public final LinearLayout llSettingContailLayout;

  @NonNull
  public final ShapeTextView shapeLogOutView;

  @NonNull
  public final TextView tvCacheSizeView;

  /**
   * Takes the root plus twelve children in the order bind finds them; because it is private, it
   * only ever receives views that bind has checked for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull LinearLayout llAboutUsLayout,
      @NonNull LinearLayout llBlackRuleLayout, @NonNull LinearLayout llCancelCancellationLayout,
      @NonNull LinearLayout llChangeEv, @NonNull LinearLayout llChangePasswordLayout,
      @NonNull LinearLayout llClearCacheView, @NonNull LinearLayout llPingtaiRule,
      @NonNull LinearLayout llPrivacyiRule, @NonNull LinearLayout llSettingContailLayout,
      @NonNull ShapeTextView shapeLogOutView, @NonNull TextView tvCacheSizeView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.llAboutUsLayout = llAboutUsLayout;
    this.llBlackRuleLayout = llBlackRuleLayout;
    this.llCancelCancellationLayout = llCancelCancellationLayout;
    this.llChangeEv = llChangeEv;
    this.llChangePasswordLayout = llChangePasswordLayout;
    this.llClearCacheView = llClearCacheView;
    this.llPingtaiRule = llPingtaiRule;
    this.llPrivacyiRule = llPrivacyiRule;
    this.llSettingContailLayout = llSettingContailLayout;
    this.shapeLogOutView = shapeLogOutView;
    this.tvCacheSizeView = tvCacheSizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the root rather than the parent.
    // Attaching happens in the next step, which calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: every failed lookup breaks to the throw below with id set to that lookup's
    // view, and only a full pass reaches the return. If the llChangeEv view is absent, for
    // example, the first four lookups succeed, the fifth breaks, and the message names
    // llChangeEv's resource.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.llAboutUsLayout;
      LinearLayout llAboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUsLayout == null) {
        break missingId;
      }

      id = R.id.llBlackRuleLayout;
      LinearLayout llBlackRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBlackRuleLayout == null) {
        break missingId;
      }

      id = R.id.llCancelCancellationLayout;
      LinearLayout llCancelCancellationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCancelCancellationLayout == null) {
        break missingId;
      }

      id = R.id.llChangeEv;
      LinearLayout llChangeEv = ViewBindings.findChildViewById(rootView, id);
      if (llChangeEv == null) {
        break missingId;
      }

      id = R.id.llChangePasswordLayout;
      LinearLayout llChangePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChangePasswordLayout == null) {
        break missingId;
      }

      id = R.id.llClearCacheView;
      LinearLayout llClearCacheView = ViewBindings.findChildViewById(rootView, id);
      if (llClearCacheView == null) {
        break missingId;
      }

      id = R.id.llPingtaiRule;
      LinearLayout llPingtaiRule = ViewBindings.findChildViewById(rootView, id);
      if (llPingtaiRule == null) {
        break missingId;
      }

      id = R.id.llPrivacyiRule;
      LinearLayout llPrivacyiRule = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyiRule == null) {
        break missingId;
      }

      id = R.id.llSettingContailLayout;
      LinearLayout llSettingContailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContailLayout == null) {
        break missingId;
      }

      id = R.id.shapeLogOutView;
      ShapeTextView shapeLogOutView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLogOutView == null) {
        break missingId;
      }

      id = R.id.tvCacheSizeView;
      TextView tvCacheSizeView = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSizeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another type fails with
      // ClassCastException even when every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, customToolbar, llAboutUsLayout,
          llBlackRuleLayout, llCancelCancellationLayout, llChangeEv, llChangePasswordLayout,
          llClearCacheView, llPingtaiRule, llPrivacyiRule, llSettingContailLayout, shapeLogOutView,
          tvCacheSizeView);
    }
    // Resolves the numeric id to its resource name, so the exception message identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
