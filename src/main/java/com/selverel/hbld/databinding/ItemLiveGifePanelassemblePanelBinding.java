/*
 * Binds the item_live_gife_panelassemble_panel layout, whose ShapeLinearLayout root holds an
 * ImageView, two ShapeTextViews and two TextViews. inflate creates the tree and hands its root to
 * bind. bind looks those five up by id in a fixed order and throws naming the first one absent.
 * shapeLinConView is taken from the root itself, so it is the same object getRoot returns.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class ItemLiveGifePanelassemblePanelBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivGiftPlaceView;

  /**
   * Not a child lookup; bind stores the cast root here.
   */
  @NonNull
  public final ShapeLinearLayout shapeLinConView;

  @NonNull
  public final ShapeTextView shapeNumber;

  @NonNull
  public final ShapeTextView shapeNumberYueguan;

  @NonNull
  public final TextView tvMoneyView;

  @NonNull
  public final TextView tvQicaiyunyuNameView;

  private ItemLiveGifePanelassemblePanelBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivGiftPlaceView, @NonNull ShapeLinearLayout shapeLinConView,
      @NonNull ShapeTextView shapeNumber, @NonNull ShapeTextView shapeNumberYueguan,
      @NonNull TextView tvMoneyView, @NonNull TextView tvQicaiyunyuNameView) {
    this.rootView = rootView;
    this.ivGiftPlaceView = ivGiftPlaceView;
    this.shapeLinConView = shapeLinConView;
    this.shapeNumber = shapeNumber;
    this.shapeNumberYueguan = shapeNumberYueguan;
    this.tvMoneyView = tvMoneyView;
    this.tvQicaiyunyuNameView = tvQicaiyunyuNameView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGifePanelassemblePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGifePanelassemblePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the ShapeLinearLayout itself is returned. It is added to
    // parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_live_gife_panelassemble_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGifePanelassemblePanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so the error path after the block reports the id
      // that failed.
      id = R.id.ivGiftPlaceView;
      ImageView ivGiftPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPlaceView == null) {
        break missingId;
      }

      // Runs only after ivGiftPlaceView is found. A root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      ShapeLinearLayout shapeLinConView = (ShapeLinearLayout) rootView;

      id = R.id.shapeNumber;
      ShapeTextView shapeNumber = ViewBindings.findChildViewById(rootView, id);
      if (shapeNumber == null) {
        break missingId;
      }

      // Example: if shapeNumber exists but shapeNumberYueguan does not, id holds
      // R.id.shapeNumberYueguan when the block breaks, and tvMoneyView and tvQicaiyunyuNameView
      // are never searched.
      id = R.id.shapeNumberYueguan;
      ShapeTextView shapeNumberYueguan = ViewBindings.findChildViewById(rootView, id);
      if (shapeNumberYueguan == null) {
        break missingId;
      }

      id = R.id.tvMoneyView;
      TextView tvMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyView == null) {
        break missingId;
      }

      id = R.id.tvQicaiyunyuNameView;
      TextView tvQicaiyunyuNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvQicaiyunyuNameView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as shapeLinConView.
      return new ItemLiveGifePanelassemblePanelBinding((ShapeLinearLayout) rootView, ivGiftPlaceView,
          shapeLinConView, shapeNumber, shapeNumberYueguan, tvMoneyView, tvQicaiyunyuNameView);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
