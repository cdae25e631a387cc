/*
 * Binds the views of the activity_dress_up_mall layout to typed fields, so callers don't repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * the fourteen ids in a fixed order. It either returns a binding whose fields all hold found
 * views, or throws naming the first id that was absent. The binding holds only these final
 * references, so nothing in it changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.app.widget.RoundImageView;

/**
 * 装扮中心
 */

/**
 * A view binding class for the layout file 'R.layout.activity_dress_up_mall'.
 */
public final class ActivityDressUpMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCopyUidView;

  @NonNull
  public final RoundImageView ivUserImage;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView tvAVATARFRAME;

  @NonNull
  public final TextView tvCAR;

  @NonNull
  public final TextView tvCHATBUBBLE;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvMICAPERTURE;

  @NonNull
  public final TextView tvMyZhuangban;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPENDANT;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of the fourteen
   * child views is null.
   */
  private ActivityDressUpMallBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivCopyUidView, @NonNull RoundImageView ivUserImage,
      @NonNull ViewPager2 mViewPager, @NonNull TextView tvAVATARFRAME, @NonNull TextView tvCAR,
      @NonNull TextView tvCHATBUBBLE, @NonNull TextView tvCopyId, @NonNull TextView tvMICAPERTURE,
      @NonNull TextView tvMyZhuangban, @NonNull TextView tvNickName, @NonNull TextView tvPENDANT,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dslTabLayout = dslTabLayout;
    this.ivCopyUidView = ivCopyUidView;
    this.ivUserImage = ivUserImage;
    this.mViewPager = mViewPager;
    this.tvAVATARFRAME = tvAVATARFRAME;
    this.tvCAR = tvCAR;
    this.tvCHATBUBBLE = tvCHATBUBBLE;
    this.tvCopyId = tvCopyId;
    this.tvMICAPERTURE = tvMICAPERTURE;
    this.tvMyZhuangban = tvMyZhuangban;
    this.tvNickName = tvNickName;
    this.tvPENDANT = tvPENDANT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityDressUpMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here and done below by hand, so both paths return the same root to bind.
    View root = inflater.inflate(R.layout.activity_dress_up_mall, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView on the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpMallBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was not
    // found, which the error message then reports.
    int id;
    // Each lookup breaks out of this labelled block on a null result, so only a complete set of
    // views reaches the constructor, and no later id is searched once one is missing.
    missingId: {
      id = R.id.customToolbar;
      // findChildViewById searches under the root and gives null when nothing matches; the result
      // is cast to the local variable's type, so a view of another type under this id throws
      // ClassCastException.
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivCopyUidView;
      ImageView ivCopyUidView = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUidView == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      RoundImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvAVATARFRAME;
      TextView tvAVATARFRAME = ViewBindings.findChildViewById(rootView, id);
      if (tvAVATARFRAME == null) {
        break missingId;
      }

      // Example: if the layout lacks tvCAR, the six lookups above succeed, id is set to
      // R.id.tvCAR, and the null result breaks out; the exception names tvCAR and the seven
      // lookups below are skipped.
      id = R.id.tvCAR;
      TextView tvCAR = ViewBindings.findChildViewById(rootView, id);
      if (tvCAR == null) {
        break missingId;
      }

      id = R.id.tvCHATBUBBLE;
      TextView tvCHATBUBBLE = ViewBindings.findChildViewById(rootView, id);
      if (tvCHATBUBBLE == null) {
        break missingId;
      }

      id = R.id.tvCopyId;
      TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyId == null) {
        break missingId;
      }

      id = R.id.tvMICAPERTURE;
      TextView tvMICAPERTURE = ViewBindings.findChildViewById(rootView, id);
      if (tvMICAPERTURE == null) {
        break missingId;
      }

      id = R.id.tvMyZhuangban;
      TextView tvMyZhuangban = ViewBindings.findChildViewById(rootView, id);
      if (tvMyZhuangban == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPENDANT;
      TextView tvPENDANT = ViewBindings.findChildViewById(rootView, id);
      if (tvPENDANT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityDressUpMallBinding((LinearLayout) rootView, customToolbar, dslTabLayout,
          ivCopyUidView, ivUserImage, mViewPager, tvAVATARFRAME, tvCAR, tvCHATBUBBLE, tvCopyId,
          tvMICAPERTURE, tvMyZhuangban, tvNickName, tvPENDANT, tvTitle);
    }
    // Reached only through a break. The message carries the full resource name, e.g. "Missing
    // required view with ID: com.selverel.hbld:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
