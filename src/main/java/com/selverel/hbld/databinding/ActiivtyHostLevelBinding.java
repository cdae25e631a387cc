/*
 * Binds the actiivty_host_level layout, whose root is a ShapeLinearLayout, to typed fields for a
 * toolbar, a horizontal progress bar, a SmartRefreshLayout and five text views. The inflate
 * overloads build the view tree from that layout and pass the root to bind, which looks up each
 * child in declaration order and builds the binding only if all eight exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id, so partly filled
 * bindings never escape.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActiivtyHostLevelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBar;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBZLsView;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentLevelPress;

  @NonNull
  public final TextView tvNextLevelName;

  @NonNull
  public final TextView tvNextLevelNeedGoad;

  /**
   * Only bind calls this, after every view reference has been checked, so each public field is
   * non-null for the binding's whole life.
   */
  private ActiivtyHostLevelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBar,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvBZLsView,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvCurrentLevelPress,
      @NonNull TextView tvNextLevelName, @NonNull TextView tvNextLevelNeedGoad) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.pbZzHorizontalProgressBar = pbZzHorizontalProgressBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBZLsView = tvBZLsView;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelPress = tvCurrentLevelPress;
    this.tvNextLevelName = tvNextLevelName;
    this.tvNextLevelNeedGoad = tvNextLevelNeedGoad;
  }

  /**
   * Narrows the ViewBinding root type to ShapeLinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActiivtyHostLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyHostLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only shapes
    // layout params here; the addView below then attaches the root, and a null parent with
    // attachToParent true would throw there.
    View root = inflater.inflate(R.layout.actiivty_host_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyHostLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields, and id is reassigned before each one, so a
    // break leaves it on the view just found missing; with tvCurrentLevel absent, five assignments
    // run and the break comes at the fifth.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pbZzHorizontalProgressBar;
      ZzHorizontalProgressBar pbZzHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBZLsView;
      TextView tvBZLsView = ViewBindings.findChildViewById(rootView, id);
      if (tvBZLsView == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelPress;
      TextView tvCurrentLevelPress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelPress == null) {
        break missingId;
      }

      id = R.id.tvNextLevelName;
      TextView tvNextLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelName == null) {
        break missingId;
      }

      id = R.id.tvNextLevelNeedGoad;
      TextView tvNextLevelNeedGoad = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelNeedGoad == null) {
        break missingId;
      }

      return new ActiivtyHostLevelBinding((ShapeLinearLayout) rootView, customToolbar,
          pbZzHorizontalProgressBar, smartRefreshLayout, tvBZLsView, tvCurrentLevel,
          tvCurrentLevelPress, tvNextLevelName, tvNextLevelNeedGoad);
    }
    // Converts the numeric id to its resource name for a readable message; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
