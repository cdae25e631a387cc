/*
 * Binds the user report screen: a LinearLayout root holding the toolbar, an ImageView, a nested
 * LinearLayout, a RecyclerView, a ShapeEditText, a ShapeTextView and a TextView. inflate creates
 * the tree from the layout resource, and bind resolves these seven children by id. It passes them
 * with the cast root to the private constructor, so every field is set once and is never null. A
 * missing child makes bind throw with that child's resource name instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityReportUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ImageView ivGamePicture;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final RecyclerView rvImageViewRecyclerView;

  @NonNull
  public final ShapeEditText shapeJubaoNeirong;

  @NonNull
  public final ShapeTextView shapeLogOutView;

  @NonNull
  public final TextView tvGameType;

  /**
   * Private, so instances come only from bind, which has checked that each argument was found in
   * the tree.
   */
  private ActivityReportUserBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull ImageView ivGamePicture,
      @NonNull LinearLayout llGameType, @NonNull RecyclerView rvImageViewRecyclerView,
      @NonNull ShapeEditText shapeJubaoNeirong, @NonNull ShapeTextView shapeLogOutView,
      @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.ivGamePicture = ivGamePicture;
    this.llGameType = llGameType;
    this.rvImageViewRecyclerView = rvImageViewRecyclerView;
    this.shapeJubaoNeirong = shapeJubaoNeirong;
    this.shapeLogOutView = shapeLogOutView;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; the caller attaches getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires. When
    // attachToParent is true the view is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.ivGamePicture;
      ImageView ivGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePicture == null) {
        break missingId;
      }

      id = R.id.llGameType;
      // This LinearLayout is a child found by id, unlike the root, which is cast directly and not
      // searched for.
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.rvImageViewRecyclerView;
      RecyclerView rvImageViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.shapeJubaoNeirong;
      ShapeEditText shapeJubaoNeirong = ViewBindings.findChildViewById(rootView, id);
      if (shapeJubaoNeirong == null) {
        break missingId;
      }

      id = R.id.shapeLogOutView;
      ShapeTextView shapeLogOutView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLogOutView == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      return new ActivityReportUserBinding((LinearLayout) rootView, customToolbar, ivGamePicture,
          llGameType, rvImageViewRecyclerView, shapeJubaoNeirong, shapeLogOutView, tvGameType);
    }
    // Runs only after a break, when id holds the first unresolved view id; the exception carries
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
