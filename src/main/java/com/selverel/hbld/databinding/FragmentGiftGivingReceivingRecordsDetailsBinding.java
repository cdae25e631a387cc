/*
 * Connects the fragment_gift_giving_receiving_records_details layout to typed fields for a refresh
 * layout, a LinearLayout, a recycler view and two text views. inflate creates the tree and hands
 * its root to bind. bind resolves the five children by id in a fixed order and builds the binding
 * only when all five are found. Otherwise it reports the first id it could not resolve.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Desc: <p>FragmentGiftGivingReceivingRecordsDetailsBinding</p>
 */
public final class FragmentGiftGivingReceivingRecordsDetailsBinding implements ViewBinding {
  /**
   * @Desc 此类的根视图, see {@link #getRoot}
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * @Desc: 刷新
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * @Desc: 年 月
   */
  @NonNull
  public final LinearLayout llSelectCurrentTime;

  /**
   * @Desc: 礼物接受记录
   */
  @NonNull
  public final RecyclerView rvRecommonedView;

  /**
   * @Desc: 年 月
   */
  @NonNull
  public final TextView tvMothTimeView;

  /**
   * @Desc: 本月收入
   */
  @NonNull
  public final TextView tvShouruView;

  /**
   * Private so that bind is the one way in; each argument is stored as given, with no checks,
   * because bind has already rejected nulls.
   */
  private FragmentGiftGivingReceivingRecordsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout listSmartRefresh, @NonNull LinearLayout llSelectCurrentTime,
      @NonNull RecyclerView rvRecommonedView, @NonNull TextView tvMothTimeView,
      @NonNull TextView tvShouruView) {
    this.rootView = rootView;
    this.listSmartRefresh = listSmartRefresh;
    this.llSelectCurrentTime = llSelectCurrentTime;
    this.rvRecommonedView = rvRecommonedView;
    this.tvMothTimeView = tvMothTimeView;
    this.tvShouruView = tvShouruView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftGivingReceivingRecordsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftGivingReceivingRecordsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted; the parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_gift_giving_receiving_records_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftGivingReceivingRecordsDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed to resolve.
    int id;
    // Each miss breaks out with id still on that lookup, so later children are not searched. For
    // example, a layout lacking llSelectCurrentTime gives id R.id.llSelectCurrentTime, and
    // rvRecommonedView, tvMothTimeView and tvShouruView are never looked up.
    missingId: {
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

      id = R.id.tvShouruView;
      TextView tvShouruView = ViewBindings.findChildViewById(rootView, id);
      if (tvShouruView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; the cast comes after
      // all lookups, so a missing child is reported first.
      return new FragmentGiftGivingReceivingRecordsDetailsBinding((LinearLayout) rootView, listSmartRefresh,
          llSelectCurrentTime, rvRecommonedView, tvMothTimeView, tvShouruView);
    }
    // Produces a name such as com.selverel.hbld:id/tvShouruView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
