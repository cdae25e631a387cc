/*
 * Binds activity_environmental_switch, whose required children are customToolbar and two
 * ShapeTextView fields, shapeRelase and shapeTest. inflate creates the tree, attaches it only on
 * request, and calls bind. bind checks the three ids in order and throws on the first one not
 * found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

/**
 * 环境切换
 */

/**
 * A view binding class for the layout file 'R.layout.activity_environmental_switch'.
 */
public final class ActivityEnvironmentalSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ShapeTextView shapeRelase;

  @NonNull
  public final ShapeTextView shapeTest;

  private ActivityEnvironmentalSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull ShapeTextView shapeRelase,
      @NonNull ShapeTextView shapeTest) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.shapeRelase = shapeRelase;
    this.shapeTest = shapeTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentalSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root; a true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityEnvironmentalSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_environmental_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentalSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // shapeRelase and shapeTest share a type, so swapping their ids in the layout still binds
      // without error, with each field pointing at the other view.
      id = R.id.shapeRelase;
      ShapeTextView shapeRelase = ViewBindings.findChildViewById(rootView, id);
      if (shapeRelase == null) {
        break missingId;
      }

      id = R.id.shapeTest;
      ShapeTextView shapeTest = ViewBindings.findChildViewById(rootView, id);
      if (shapeTest == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ActivityEnvironmentalSwitchBinding((LinearLayout) rootView, customToolbar,
          shapeRelase, shapeTest);
    }
    // Only reached after a break, so id names the first view not found; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
