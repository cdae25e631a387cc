/*
 * Connects the fragment_my_open_black_orders layout, rooted in a LinearLayout, to typed fields for
 * a DslTabLayout and a ViewPager2. inflate builds the tree and hands the root to bind. bind finds
 * the tab layout, then the pager, and builds the binding, or throws NullPointerException naming
 * the first id that was not found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selverel.hbld.R;

/**
 * @Desc: <p>FragmentMyOpenBlackOrdersBinding</p>
 */
public final class FragmentMyOpenBlackOrdersBinding implements ViewBinding {
  /**
   * @Desc 此类的根视图, see {@link #getRoot}
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * @Desc: tab切换
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * @Desc: 滑动view 视图
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Called only from bind, after both lookups succeed, so neither field is null.
   */
  private FragmentMyOpenBlackOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOpenBlackOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOpenBlackOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false: the parent only lends layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_my_open_black_orders, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOpenBlackOrdersBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed to resolve.
    int id;
    // If dslTabLayout is missing, the break leaves id at R.id.dslTabLayout and mViewPager is never
    // looked up.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMyOpenBlackOrdersBinding((LinearLayout) rootView, dslTabLayout, mViewPager);
    }
    // The name has the form com.selverel.hbld:id/mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
