/*
 * Holds final, typed references to the eleven required children of the activity_pet_album_categor
 * layout and to its LinearLayout root. Creation runs inflate, then bind, then the private
 * constructor. bind fills the fields only when every id resolves; otherwise it throws a
 * NullPointerException naming the first absent id in lookup order. The binding exposes a
 * DslTabLayout and a ViewPager2 side by side, but nothing here connects them to each other.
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

public final class ActivityPetAlbumCategorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind, so that view must be a
   * LinearLayout.
   */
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
  public final TextView tvCHATBUBBLE;

  @NonNull
  public final TextView tvCopyId;

  @NonNull
  public final TextView tvMICAPERTURE;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPENDANT;

  @NonNull
  public final TextView tvTitle;

  private ActivityPetAlbumCategorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull DslTabLayout dslTabLayout,
      @NonNull ImageView ivCopyUidView, @NonNull RoundImageView ivUserImage,
      @NonNull ViewPager2 mViewPager, @NonNull TextView tvCHATBUBBLE, @NonNull TextView tvCopyId,
      @NonNull TextView tvMICAPERTURE, @NonNull TextView tvNickName, @NonNull TextView tvPENDANT,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dslTabLayout = dslTabLayout;
    this.ivCopyUidView = ivCopyUidView;
    this.ivUserImage = ivUserImage;
    this.mViewPager = mViewPager;
    this.tvCHATBUBBLE = tvCHATBUBBLE;
    this.tvCopyId = tvCopyId;
    this.tvMICAPERTURE = tvMICAPERTURE;
    this.tvNickName = tvNickName;
    this.tvPENDANT = tvPENDANT;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetAlbumCategorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from its XML
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetAlbumCategorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot stays false, so inflate returns
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_pet_album_categor, parent, false);
    // When true, parent must not be null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetAlbumCategorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // id is assigned first so that a break leaves it holding the id that could not be found; a
      // missing customToolbar, for instance, is reported even if every other child exists.
      id = R.id.customToolbar;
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

      // The inferred cast to TextView throws ClassCastException if a view of an unrelated class
      // has this id, rather than treating it as missing.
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

      // Reached only without a break; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-id error.
      return new ActivityPetAlbumCategorBinding((LinearLayout) rootView, customToolbar, dslTabLayout,
          ivCopyUidView, ivUserImage, mViewPager, tvCHATBUBBLE, tvCopyId, tvMICAPERTURE, tvNickName,
          tvPENDANT, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
