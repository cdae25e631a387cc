/*
 * Binds the eight required child views of activity_enable_black_authentication to final fields.
 * inflate creates the tree, adds it to the given parent only when asked, and calls bind. bind
 * resolves each id in declaration order and either builds the binding or throws naming the first
 * absent id. Nothing in the class changes after construction.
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

/**
 * 开通黑名单认证
 */

/**
 * A view binding class for the layout file 'R.layout.activity_enable_black_authentication'.
 */
public final class ActivityEnableBlackAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final LinearLayout llGamePrice;

  @NonNull
  public final LinearLayout llGameStep;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final ShapeTextView shapeLogOutView;

  /**
   * Field and id names match the layout exactly, spelling included; renaming the id in the layout
   * without changing bind breaks the R.id.tvGamePirce reference at compile time.
   */
  @NonNull
  public final TextView tvGamePirce;

  @NonNull
  public final TextView tvGameStep;

  @NonNull
  public final TextView tvGameType;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private ActivityEnableBlackAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull LinearLayout llGamePrice,
      @NonNull LinearLayout llGameStep, @NonNull LinearLayout llGameType,
      @NonNull ShapeTextView shapeLogOutView, @NonNull TextView tvGamePirce,
      @NonNull TextView tvGameStep, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.llGamePrice = llGamePrice;
    this.llGameStep = llGameStep;
    this.llGameType = llGameType;
    this.shapeLogOutView = shapeLogOutView;
    this.tvGamePirce = tvGamePirce;
    this.tvGameStep = tvGameStep;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableBlackAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEnableBlackAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enable_black_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableBlackAuthenticationBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.llGamePrice;
      LinearLayout llGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llGamePrice == null) {
        break missingId;
      }

      id = R.id.llGameStep;
      LinearLayout llGameStep = ViewBindings.findChildViewById(rootView, id);
      if (llGameStep == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      // The view under this id must be a ShapeTextView; a view of another type with the same id
      // makes the cast throw ClassCastException.
      id = R.id.shapeLogOutView;
      ShapeTextView shapeLogOutView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLogOutView == null) {
        break missingId;
      }

      id = R.id.tvGamePirce;
      TextView tvGamePirce = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePirce == null) {
        break missingId;
      }

      id = R.id.tvGameStep;
      TextView tvGameStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStep == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null, so every public field of the
      // binding holds a view.
      return new ActivityEnableBlackAuthenticationBinding((LinearLayout) rootView, customToolbar,
          llGamePrice, llGameStep, llGameType, shapeLogOutView, tvGamePirce, tvGameStep, tvGameType);
    }
    // Example: a layout lacking llGameStep passes the first two lookups, breaks with id set to
    // R.id.llGameStep, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
