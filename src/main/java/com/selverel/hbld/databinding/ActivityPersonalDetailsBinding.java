/*
 * Gives typed, final references to the views of the activity_personal_details layout, whose root
 * is a ShapeLinearLayout. Either inflate overload reads the layout and hands its root to bind,
 * which looks up each required child by id in a fixed order. Only once all are found does bind
 * pass them, with the root, to the private constructor. A missing child stops bind with a
 * NullPointerException naming that id, so a caller never receives a partly filled binding. After
 * construction nothing changes: getRoot returns the same root, and every field keeps the view it
 * was given.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is typed
   * ShapeLinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView collectionRoomNumView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ShapeTextView enterRoomView;

  @NonNull
  public final TextView fansNumView;

  @NonNull
  public final TextView followNumView;

  @NonNull
  public final SVGAImageView imageAvatarInfoView;

  @NonNull
  public final ImageView ivCopyView;

  @NonNull
  public final ImageView ivImageValueViewLeft;

  @NonNull
  public final ImageView ivLaheiView;

  @NonNull
  public final ImageView ivMingpaiView;

  @NonNull
  public final ImageView ivPetView;

  @NonNull
  public final FrameLayout llBar;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollowYout;

  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ShapeTextView shapeSiliaoView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrentRoomName;

  @NonNull
  public final ShapeTextView tvFlower;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUidView;

  @NonNull
  public final RoundImageView uiLoginSuccessImageView;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewSpace;

  private ActivityPersonalDetailsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull TextView collectionRoomNumView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ShapeTextView enterRoomView,
      @NonNull TextView fansNumView, @NonNull TextView followNumView,
      @NonNull SVGAImageView imageAvatarInfoView, @NonNull ImageView ivCopyView,
      @NonNull ImageView ivImageValueViewLeft, @NonNull ImageView ivLaheiView,
      @NonNull ImageView ivMingpaiView, @NonNull ImageView ivPetView, @NonNull FrameLayout llBar,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollowYout,
      @NonNull LinearLayout llLikeLayout, @NonNull ViewPager2 mViewPager,
      @NonNull ShapeTextView shapeSiliaoView, @NonNull Toolbar toolBar,
      @NonNull TextView tvCurrentRoomName, @NonNull ShapeTextView tvFlower,
      @NonNull TextView tvNickName, @NonNull TextView tvUidView,
      @NonNull RoundImageView uiLoginSuccessImageView, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collectionRoomNumView = collectionRoomNumView;
    this.dslTabLayout = dslTabLayout;
    this.enterRoomView = enterRoomView;
    this.fansNumView = fansNumView;
    this.followNumView = followNumView;
    this.imageAvatarInfoView = imageAvatarInfoView;
    this.ivCopyView = ivCopyView;
    this.ivImageValueViewLeft = ivImageValueViewLeft;
    this.ivLaheiView = ivLaheiView;
    this.ivMingpaiView = ivMingpaiView;
    this.ivPetView = ivPetView;
    this.llBar = llBar;
    this.llFans = llFans;
    this.llFollowYout = llFollowYout;
    this.llLikeLayout = llLikeLayout;
    this.mViewPager = mViewPager;
    this.shapeSiliaoView = shapeSiliaoView;
    this.toolBar = toolBar;
    this.tvCurrentRoomName = tvCurrentRoomName;
    this.tvFlower = tvFlower;
    this.tvNickName = tvNickName;
    this.tvUidView = tvUidView;
    this.uiLoginSuccessImageView = uiLoginSuccessImageView;
    this.viewSpace = viewSpace;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ShapeLinearLayout return type, so callers can
   * use that class's methods without casting; each call returns the same instance.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with no parent, LayoutInflater builds no layout params
   * for the root from its XML layout attributes, so whatever container later receives the root
   * decides them.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root gets layout
    // params from parent while attaching is done by hand below; this also keeps the returned view
    // the layout root, whereas LayoutInflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate; rootView must be a
   * ShapeLinearLayout, or the cast at the end throws ClassCastException, and that happens only
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
      // The id is written before each lookup so that, on a break, it still holds the id that was
      // not found; for example, if appbarlayout is found and collectionRoomNumView is not, id
      // equals R.id.collectionRoomNumView when the block is left.
      id = R.id.appbarlayout;
      // findChildViewById searches the descendants of rootView and takes its target type from the
      // variable; a view with the right id but another class raises ClassCastException on this
      // assignment instead of leaving the block.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collectionRoomNumView;
      TextView collectionRoomNumView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRoomNumView == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.enterRoomView;
      ShapeTextView enterRoomView = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomView == null) {
        break missingId;
      }

      id = R.id.fansNumView;
      TextView fansNumView = ViewBindings.findChildViewById(rootView, id);
      if (fansNumView == null) {
        break missingId;
      }

      id = R.id.followNumView;
      TextView followNumView = ViewBindings.findChildViewById(rootView, id);
      if (followNumView == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoView;
      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named, even if later ones are absent too.
      SVGAImageView imageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoView == null) {
        break missingId;
      }

      id = R.id.ivCopyView;
      ImageView ivCopyView = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyView == null) {
        break missingId;
      }

      id = R.id.ivImageValueViewLeft;
      ImageView ivImageValueViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageValueViewLeft == null) {
        break missingId;
      }

      id = R.id.ivLaheiView;
      ImageView ivLaheiView = ViewBindings.findChildViewById(rootView, id);
      if (ivLaheiView == null) {
        break missingId;
      }

      id = R.id.ivMingpaiView;
      ImageView ivMingpaiView = ViewBindings.findChildViewById(rootView, id);
      if (ivMingpaiView == null) {
        break missingId;
      }

      id = R.id.ivPetView;
      ImageView ivPetView = ViewBindings.findChildViewById(rootView, id);
      if (ivPetView == null) {
        break missingId;
      }

      id = R.id.llBar;
      FrameLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollowYout;
      LinearLayout llFollowYout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowYout == null) {
        break missingId;
      }

      id = R.id.llLikeLayout;
      LinearLayout llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.shapeSiliaoView;
      ShapeTextView shapeSiliaoView = ViewBindings.findChildViewById(rootView, id);
      if (shapeSiliaoView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentRoomName;
      TextView tvCurrentRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRoomName == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      ShapeTextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUidView;
      TextView tvUidView = ViewBindings.findChildViewById(rootView, id);
      if (tvUidView == null) {
        break missingId;
      }

      id = R.id.uiLoginSuccessImageView;
      RoundImageView uiLoginSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginSuccessImageView == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // Last lookup; once it passes, every local declared in this block is non-null.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when no break occurred; the cast of rootView is the one check left, and a
      // failure here throws ClassCastException rather than the missing-id error below.
      return new ActivityPersonalDetailsBinding((ShapeLinearLayout) rootView, appbarlayout,
          collectionRoomNumView, dslTabLayout, enterRoomView, fansNumView, followNumView,
          imageAvatarInfoView, ivCopyView, ivImageValueViewLeft, ivLaheiView, ivMingpaiView,
          ivPetView, llBar, llFans, llFollowYout, llLikeLayout, mViewPager, shapeSiliaoView, toolBar,
          tvCurrentRoomName, tvFlower, tvNickName, tvUidView, uiLoginSuccessImageView, viewSpace);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, matching the @NonNull return type that callers of bind and
    // inflate depend on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
