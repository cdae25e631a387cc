/*
 * Connects the fragment_open_black_orders layout, rooted in a LinearLayout, to typed fields for a
 * SmartRefreshLayout child and a recycler view. inflate creates the tree and passes it to bind.
 * bind finds the refresh layout and then the recycler view by id and builds the binding, or throws
 * NullPointerException naming the first id not found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOpenBlackOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvRecommonedView;

  /**
   * Called only from bind once both children are resolved, so both fields are non-null.
   */
  private FragmentOpenBlackOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout listSmartRefresh, @NonNull RecyclerView rvRecommonedView) {
    this.rootView = rootView;
    this.listSmartRefresh = listSmartRefresh;
    this.rvRecommonedView = rvRecommonedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBlackOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBlackOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only lends layout params, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_open_black_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBlackOrdersBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed to resolve.
    int id;
    // If listSmartRefresh is missing, id stays R.id.listSmartRefresh and rvRecommonedView is not
    // searched.
    missingId: {
      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentOpenBlackOrdersBinding((LinearLayout) rootView, listSmartRefresh,
          rvRecommonedView);
    }
    // Gives a name such as com.selverel.hbld:id/rvRecommonedView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
