/*
 * Inflates or wraps the fragment_qty_home layout, whose root is a FrameLayout, and holds thirteen
 * required child views. These are an AppBarLayout, a BannerViewPager, a DslTabLayout, five
 * ImageViews, a ViewPager2, a SmartRefreshLayout, a LinearLayout, a ShapeLinearLayout and a plain
 * View. Both inflate overloads funnel into bind. bind resolves every id once, in alphabetical
 * order of the id names, and either builds the object with all thirteen references or throws
 * naming the first id it could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentQtyHomeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot exposes it so a caller can attach or return the
   * whole layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivMyRoom;

  @NonNull
  public final ImageView ivRankView;

  @NonNull
  public final ImageView ivSearchView;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Bound from R.id.publicLicHallView, and its lookup comes after mViewPager and before
   * refreshLayout.
   */
  @NonNull
  public final ImageView publicLicHallView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final ShapeLinearLayout shTitleConLayout;

  @NonNull
  public final View viewSpace;

  /**
   * Every parameter after rootView is positional, and five of them are ImageView, so passing two
   * of them in swapped order would still compile but bind the wrong views; the call in bind must
   * keep the same order.
   */
  private FragmentQtyHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull BannerViewPager bannerView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivMyRoom, @NonNull ImageView ivRankView, @NonNull ImageView ivSearchView,
      @NonNull ViewPager2 mViewPager, @NonNull ImageView publicLicHallView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlTitle,
      @NonNull ShapeLinearLayout shTitleConLayout, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bannerView = bannerView;
    this.dslTabLayout = dslTabLayout;
    this.ivCheckIn = ivCheckIn;
    this.ivMyRoom = ivMyRoom;
    this.ivRankView = ivRankView;
    this.ivSearchView = ivSearchView;
    this.mViewPager = mViewPager;
    this.publicLicHallView = publicLicHallView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.shTitleConLayout = shTitleConLayout;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQtyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a detached root with no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQtyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view rather than parent, which is what bind
    // must receive; parent is still used to derive the root's layout params.
    View root = inflater.inflate(R.layout.fragment_qty_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView on a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQtyHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // findChildViewById is generic and takes its type from the variable it is assigned to, so a
    // view found under an expected id but of another class, such as an ImageView where a
    // BannerViewPager is declared, fails with ClassCastException here and not with the
    // missing-view message.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivCheckIn;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.ivMyRoom;
      ImageView ivMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoom == null) {
        break missingId;
      }

      id = R.id.ivRankView;
      ImageView ivRankView = ViewBindings.findChildViewById(rootView, id);
      if (ivRankView == null) {
        break missingId;
      }

      id = R.id.ivSearchView;
      ImageView ivSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.publicLicHallView;
      ImageView publicLicHallView = ViewBindings.findChildViewById(rootView, id);
      if (publicLicHallView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.shTitleConLayout;
      ShapeLinearLayout shTitleConLayout = ViewBindings.findChildViewById(rootView, id);
      if (shTitleConLayout == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout, or ClassCastException is
      // thrown; the arguments follow the constructor's parameter order exactly.
      return new FragmentQtyHomeBinding((FrameLayout) rootView, appbarlayout, bannerView,
          dslTabLayout, ivCheckIn, ivMyRoom, ivRankView, ivSearchView, mViewPager,
          publicLicHallView, refreshLayout, rlTitle, shTitleConLayout, viewSpace);
    }
    // Only reached after a break, so id is the one whose lookup returned null; getResourceName
    // converts it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
