/*
 * Binds the item_fleet_room layout to typed fields. inflate builds the tree and calls bind, which
 * takes llBg from the root itself, then looks up five descendants by id and passes them to the
 * private constructor. A missing descendant ends bind with a NullPointerException naming its id.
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
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemFleetRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root, not by id.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RoundImageView rvRecommonedView;

  @NonNull
  public final ShapeTextView shapeJoinView;

  @NonNull
  public final ShapeTextView shapeTagView;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final TextView tvRoomName;

  private ItemFleetRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RoundImageView rvRecommonedView, @NonNull ShapeTextView shapeJoinView,
      @NonNull ShapeTextView shapeTagView, @NonNull TextView tvNumberCount,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvRecommonedView = rvRecommonedView;
    this.shapeJoinView = shapeJoinView;
    this.shapeTagView = shapeTagView;
    this.tvNumberCount = tvNumberCount;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFleetRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFleetRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_fleet_room, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFleetRoomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once and never produces the missing-id message.
      LinearLayout llBg = (LinearLayout) rootView;

      // Lookup order picks the reported id: with both shapeTagView and tvRoomName absent, the
      // message names shapeTagView.
      id = R.id.rvRecommonedView;
      RoundImageView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      id = R.id.shapeJoinView;
      ShapeTextView shapeJoinView = ViewBindings.findChildViewById(rootView, id);
      if (shapeJoinView == null) {
        break missingId;
      }

      id = R.id.shapeTagView;
      ShapeTextView shapeTagView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTagView == null) {
        break missingId;
      }

      id = R.id.tvNumberCount;
      TextView tvNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // rootView is cast again; this cannot fail because the same cast already succeeded for llBg.
      return new ItemFleetRoomBinding((LinearLayout) rootView, llBg, rvRecommonedView,
          shapeJoinView, shapeTagView, tvNumberCount, tvRoomName);
    }
    // Names the first missing child, for example "Missing required view with ID:
    // com.selverel.hbld:id/tvRoomName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
