/*
 * Binds the gift panel layout dialog_live_gift_panel_addemble_panel and exposes twelve of its
 * children: a tab layout, a recycler view, a refresh layout, an edit text, several text and shape
 * views, and shape containers. inflate builds the view tree and passes its root to bind. bind
 * looks up every child in field order and stops at the first id it cannot find, throwing with that
 * id's name. Only when all twelve are found does it run the private constructor, so every public
 * field of a returned instance is non-null.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLiveGiftPanelAddemblePanelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view object bind was given, cast to
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeTextView sTBBSendAllView;

  @NonNull
  public final ShapeTextView shapeChongzhiView;

  @NonNull
  public final ShapeLinearLayout shapeLineSelectSongliYonghuLayout;

  @NonNull
  public final ShapeFrameLayout shapeSelectNumberLayout;

  @NonNull
  public final ShapeTextView shapeZengsongView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancelNumberCoinView;

  @NonNull
  public final EditText tvGiftNumber;

  @NonNull
  public final TextView tvSelectPeopleView;

  /**
   * The constructor is private, so instances come only from bind, after each of the twelve lookups
   * has returned non-null.
   */
  private DialogLiveGiftPanelAddemblePanelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ShapeLinearLayout llContent,
      @NonNull RecyclerView mRecyclerView, @NonNull ShapeTextView sTBBSendAllView,
      @NonNull ShapeTextView shapeChongzhiView,
      @NonNull ShapeLinearLayout shapeLineSelectSongliYonghuLayout,
      @NonNull ShapeFrameLayout shapeSelectNumberLayout, @NonNull ShapeTextView shapeZengsongView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancelNumberCoinView,
      @NonNull EditText tvGiftNumber, @NonNull TextView tvSelectPeopleView) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.llContent = llContent;
    this.mRecyclerView = mRecyclerView;
    this.sTBBSendAllView = sTBBSendAllView;
    this.shapeChongzhiView = shapeChongzhiView;
    this.shapeLineSelectSongliYonghuLayout = shapeLineSelectSongliYonghuLayout;
    this.shapeSelectNumberLayout = shapeSelectNumberLayout;
    this.shapeZengsongView = shapeZengsongView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancelNumberCoinView = tvCancelNumberCoinView;
    this.tvGiftNumber = tvGiftNumber;
    this.tvSelectPeopleView = tvSelectPeopleView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGiftPanelAddemblePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftPanelAddemblePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the panel's own root, which is what bind
    // expects; attaching, if requested, is done by the following addView.
    View root = inflater.inflate(R.layout.dialog_live_gift_panel_addemble_panel, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGiftPanelAddemblePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check that fails leaves the block early with id still naming the view searched for.
    // Example: if the first eight views are found and smartRefreshLayout is not, id is
    // R.id.smartRefreshLayout, and the last three views are never looked up.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.sTBBSendAllView;
      ShapeTextView sTBBSendAllView = ViewBindings.findChildViewById(rootView, id);
      if (sTBBSendAllView == null) {
        break missingId;
      }

      id = R.id.shapeChongzhiView;
      ShapeTextView shapeChongzhiView = ViewBindings.findChildViewById(rootView, id);
      if (shapeChongzhiView == null) {
        break missingId;
      }

      id = R.id.shapeLineSelectSongliYonghuLayout;
      ShapeLinearLayout shapeLineSelectSongliYonghuLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLineSelectSongliYonghuLayout == null) {
        break missingId;
      }

      id = R.id.shapeSelectNumberLayout;
      ShapeFrameLayout shapeSelectNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeSelectNumberLayout == null) {
        break missingId;
      }

      id = R.id.shapeZengsongView;
      ShapeTextView shapeZengsongView = ViewBindings.findChildViewById(rootView, id);
      if (shapeZengsongView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The layout id here is tv_cancelNumberCoinView while the field is tvCancelNumberCoinView,
      // so a failure at this step reports the underscored id name, not the field name.
      id = R.id.tv_cancelNumberCoinView;
      TextView tvCancelNumberCoinView = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNumberCoinView == null) {
        break missingId;
      }

      id = R.id.tvGiftNumber;
      EditText tvGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      id = R.id.tvSelectPeopleView;
      TextView tvSelectPeopleView = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeopleView == null) {
        break missingId;
      }

      // Reached only when no break occurred, so all twelve locals are non-null here; the cast of
      // rootView can still throw if the layout root is not a ShapeLinearLayout.
      return new DialogLiveGiftPanelAddemblePanelBinding((ShapeLinearLayout) rootView, dslTabLayout,
          llContent, mRecyclerView, sTBBSendAllView, shapeChongzhiView,
          shapeLineSelectSongliYonghuLayout, shapeSelectNumberLayout, shapeZengsongView,
          smartRefreshLayout, tvCancelNumberCoinView, tvGiftNumber, tvSelectPeopleView);
    }
    // getResourceName turns the recorded id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
