/*
 * Collects the views of the activity_coin_details layout: a root LinearLayout, a toolbar, a
 * SmartRefreshLayout, a RecyclerView, a nested LinearLayout and a TextView. Both inflate overloads
 * end in bind, which walks the five required ids in order. It either returns an instance with
 * every field filled or throws a NullPointerException naming the first absent id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCoinDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * A LinearLayout found inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llSelectCurrentTime;

  @NonNull
  public final RecyclerView rvRecommonedView;

  @NonNull
  public final TextView tvMothTimeView;

  private ActivityCoinDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull SmartRefreshLayout listSmartRefresh,
      @NonNull LinearLayout llSelectCurrentTime, @NonNull RecyclerView rvRecommonedView,
      @NonNull TextView tvMothTimeView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.listSmartRefresh = listSmartRefresh;
    this.llSelectCurrentTime = llSelectCurrentTime;
    this.rvRecommonedView = rvRecommonedView;
    this.tvMothTimeView = tvMothTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters; the caller adds getRoot wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call so the inflater returns this layout's root; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any miss jumps past the return to the shared throw below; for example, if listSmartRefresh
    // is missing, id is R.id.listSmartRefresh and the later three ids are not searched.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.llSelectCurrentTime;
      LinearLayout llSelectCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCurrentTime == null) {
        break missingId;
      }

      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      id = R.id.tvMothTimeView;
      TextView tvMothTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvMothTimeView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must be given the layout's root, not one of its
      // children.
      return new ActivityCoinDetailsBinding((LinearLayout) rootView, customToolbar,
          listSmartRefresh, llSelectCurrentTime, rvRecommonedView, tvMothTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
