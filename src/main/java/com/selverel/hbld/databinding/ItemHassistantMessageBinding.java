/*
 * Wraps the item_hassistant_message layout. The static inflate methods build the view tree and
 * pass its root to bind. bind looks up fourteen child views by id and stores them with the
 * FrameLayout root in final fields, so callers read the public fields instead of searching the
 * tree again. The constructor is private, so instances come only from inflate or bind. bind throws
 * as soon as a required child is absent, so a returned binding never holds a null view.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemHassistantMessageBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView riMageView;

  @NonNull
  public final RoundImageView rvImageView;

  @NonNull
  public final ShapeLinearLayout shapePaidanMessageLayout;

  @NonNull
  public final ShapeLinearLayout shapePictureMessageLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView tvCoinTextView;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvDwView;

  @NonNull
  public final TextView tvGameNameView;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvSexView;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed as plain View, so bind accepts any view class under this id. For the other fields,
   * findChildViewById's generic result is cast to the declared widget class, which throws
   * ClassCastException if the layout uses a different class.
   */
  @NonNull
  public final View viewQiangdan;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when
   * stored.
   */
  private ItemHassistantMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView riMageView, @NonNull RoundImageView rvImageView,
      @NonNull ShapeLinearLayout shapePaidanMessageLayout,
      @NonNull ShapeLinearLayout shapePictureMessageLayout, @NonNull ShapeTextView shapeTextView,
      @NonNull TextView tvCoinTextView, @NonNull TextView tvContentView,
      @NonNull TextView tvDwView, @NonNull TextView tvGameNameView,
      @NonNull TextView tvInviteInfo, @NonNull TextView tvRoomName, @NonNull TextView tvSexView,
      @NonNull TextView tvTitleName, @NonNull View viewQiangdan) {
    this.rootView = rootView;
    this.riMageView = riMageView;
    this.rvImageView = rvImageView;
    this.shapePaidanMessageLayout = shapePaidanMessageLayout;
    this.shapePictureMessageLayout = shapePictureMessageLayout;
    this.shapeTextView = shapeTextView;
    this.tvCoinTextView = tvCoinTextView;
    this.tvContentView = tvContentView;
    this.tvDwView = tvDwView;
    this.tvGameNameView = tvGameNameView;
    this.tvInviteInfo = tvInviteInfo;
    this.tvRoomName = tvRoomName;
    this.tvSexView = tvSexView;
    this.tvTitleName = tvTitleName;
    this.viewQiangdan = viewQiangdan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHassistantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHassistantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent;
    // passing true would hand the parent to bind instead. The parent still supplies layout params,
    // and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_hassistant_message, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHassistantMessageBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so after a break, id still holds the view that
    // was not found.
    int id;
    // Labelled block: any break skips the return and falls through to the error path below.
    // Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.riMageView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child has this id.
      RoundImageView riMageView = ViewBindings.findChildViewById(rootView, id);
      if (riMageView == null) {
        break missingId;
      }

      id = R.id.rvImageView;
      RoundImageView rvImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageView == null) {
        break missingId;
      }

      id = R.id.shapePaidanMessageLayout;
      ShapeLinearLayout shapePaidanMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapePaidanMessageLayout == null) {
        break missingId;
      }

      id = R.id.shapePictureMessageLayout;
      ShapeLinearLayout shapePictureMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapePictureMessageLayout == null) {
        break missingId;
      }

      id = R.id.shapeTextView;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.tvCoinTextView;
      TextView tvCoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTextView == null) {
        break missingId;
      }

      id = R.id.tvContentView;
      TextView tvContentView = ViewBindings.findChildViewById(rootView, id);
      if (tvContentView == null) {
        break missingId;
      }

      id = R.id.tvDwView;
      TextView tvDwView = ViewBindings.findChildViewById(rootView, id);
      if (tvDwView == null) {
        break missingId;
      }

      id = R.id.tvGameNameView;
      TextView tvGameNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNameView == null) {
        break missingId;
      }

      id = R.id.tvInviteInfo;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvSexView;
      TextView tvSexView = ViewBindings.findChildViewById(rootView, id);
      if (tvSexView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.viewQiangdan;
      View viewQiangdan = ViewBindings.findChildViewById(rootView, id);
      if (viewQiangdan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemHassistantMessageBinding((FrameLayout) rootView, riMageView, rvImageView,
          shapePaidanMessageLayout, shapePictureMessageLayout, shapeTextView, tvCoinTextView,
          tvContentView, tvDwView, tvGameNameView, tvInviteInfo, tvRoomName, tvSexView, tvTitleName,
          viewQiangdan);
    }
    // Turns the failing id into its resource name for the message. Example: if tvDwView is absent
    // and the seven lookups before it succeed, id holds R.id.tvDwView here, and the six lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an unchecked NullPointerException instead of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
