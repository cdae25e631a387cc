/*
 * Binds the ten required child views of activity_enable_black_authentication_next_step, so callers
 * reach them through typed final fields. inflate builds the tree detached, adds it to the parent
 * when asked, and passes the root to bind. bind looks up each id in a fixed order and stops at the
 * first one not found, throwing with that id's resource name. Only when all ten are found does it
 * call the private constructor.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 开通黑名单认证下一步
 */

/**
 * A view binding class for the layout file 'R.layout.activity_enable_black_authentication_next_step'.
 */
public final class ActivityEnableBlackAuthenticationNextStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  /**
   * Declared as LinearLayout, so the view under R.id.ivChongluLayout must be a LinearLayout, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivChongluLayout;

  @NonNull
  public final ImageView ivGamePicture;

  @NonNull
  public final ImageView ivGamePictureCover;

  @NonNull
  public final ImageView ivUpLoadVideo;

  @NonNull
  public final LinearLayout llRecVideo;

  @NonNull
  public final LinearLayout llStartReconed;

  @NonNull
  public final ShapeTextView shapeLogOutView;

  @NonNull
  public final TextView tvStartRecond;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor stays private; instances come only from bind, after every view has been found.
   */
  private ActivityEnableBlackAuthenticationNextStepBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull LinearLayout ivChongluLayout,
      @NonNull ImageView ivGamePicture, @NonNull ImageView ivGamePictureCover,
      @NonNull ImageView ivUpLoadVideo, @NonNull LinearLayout llRecVideo,
      @NonNull LinearLayout llStartReconed, @NonNull ShapeTextView shapeLogOutView,
      @NonNull TextView tvStartRecond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.ivChongluLayout = ivChongluLayout;
    this.ivGamePicture = ivGamePicture;
    this.ivGamePictureCover = ivGamePictureCover;
    this.ivUpLoadVideo = ivUpLoadVideo;
    this.llRecVideo = llRecVideo;
    this.llStartReconed = llStartReconed;
    this.shapeLogOutView = shapeLogOutView;
    this.tvStartRecond = tvStartRecond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container.
   */
  @NonNull
  public static ActivityEnableBlackAuthenticationNextStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableBlackAuthenticationNextStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; attaching happens separately below, so both paths
    // return the same root to bind.
    View root = inflater.inflate(R.layout.activity_enable_black_authentication_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableBlackAuthenticationNextStepBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the code after the labelled block can report which
    // view was missing.
    int id;
    // Every lookup below breaks on null, so control leaves this block early only with id naming
    // the first absent view.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.ivChongluLayout;
      LinearLayout ivChongluLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivChongluLayout == null) {
        break missingId;
      }

      id = R.id.ivGamePicture;
      ImageView ivGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePicture == null) {
        break missingId;
      }

      id = R.id.ivGamePictureCover;
      ImageView ivGamePictureCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePictureCover == null) {
        break missingId;
      }

      id = R.id.ivUpLoadVideo;
      ImageView ivUpLoadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpLoadVideo == null) {
        break missingId;
      }

      id = R.id.llRecVideo;
      LinearLayout llRecVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRecVideo == null) {
        break missingId;
      }

      // Example: if llStartReconed is missing, the six lookups before it succeed, id becomes
      // R.id.llStartReconed, the break skips the remaining three, and the exception names it.
      id = R.id.llStartReconed;
      LinearLayout llStartReconed = ViewBindings.findChildViewById(rootView, id);
      if (llStartReconed == null) {
        break missingId;
      }

      id = R.id.shapeLogOutView;
      ShapeTextView shapeLogOutView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLogOutView == null) {
        break missingId;
      }

      id = R.id.tvStartRecond;
      TextView tvStartRecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecond == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityEnableBlackAuthenticationNextStepBinding((LinearLayout) rootView,
          customToolbar, ivChongluLayout, ivGamePicture, ivGamePictureCover, ivUpLoadVideo,
          llRecVideo, llStartReconed, shapeLogOutView, tvStartRecond, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
