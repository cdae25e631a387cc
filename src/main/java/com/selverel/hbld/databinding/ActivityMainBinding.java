/*
 * Gives typed access to R.layout.activity_main: a root FrameLayout plus seven children, among them
 * a ViewPager2 and a BottomNavigationView. inflate creates the tree without attaching it and
 * forwards to bind. bind finds each child by id and fails on the first one that is absent. Callers
 * keep the returned instance, reach views through its final fields, and use getRoot as the tree to
 * show.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentMusicPlayLayout;

  @NonNull
  public final ImageView ivCloseItem;

  @NonNull
  public final ImageView ivPdView;

  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final ShapeRelativeLayout musicPlayLayout;

  @NonNull
  public final RoundImageView rvPlayingView;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentMusicPlayLayout, @NonNull ImageView ivCloseItem,
      @NonNull ImageView ivPdView, @NonNull BottomNavigationView mainNavigation,
      @NonNull ViewPager2 mainViewPager, @NonNull ShapeRelativeLayout musicPlayLayout,
      @NonNull RoundImageView rvPlayingView) {
    this.rootView = rootView;
    this.flContentMusicPlayLayout = flContentMusicPlayLayout;
    this.ivCloseItem = ivCloseItem;
    this.ivPdView = ivPdView;
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
    this.musicPlayLayout = musicPlayLayout;
    this.rvPlayingView = rvPlayingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent that is not attached; the caller adds getRoot to a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root; attaching, when asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id set for the error message.
    int id;
    // Checks run in field order from flContentMusicPlayLayout to rvPlayingView, and the first
    // missing view ends the search.
    missingId: {
      id = R.id.flContentMusicPlayLayout;
      FrameLayout flContentMusicPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flContentMusicPlayLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseItem;
      ImageView ivCloseItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseItem == null) {
        break missingId;
      }

      id = R.id.ivPdView;
      ImageView ivPdView = ViewBindings.findChildViewById(rootView, id);
      if (ivPdView == null) {
        break missingId;
      }

      id = R.id.mainNavigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      // As with every lookup, a view with this id that is not a ViewPager2 fails with
      // ClassCastException at this assignment rather than being reported as missing.
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.musicPlayLayout;
      ShapeRelativeLayout musicPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayLayout == null) {
        break missingId;
      }

      id = R.id.rvPlayingView;
      RoundImageView rvPlayingView = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayingView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; calling bind on
      // another root type throws ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, flContentMusicPlayLayout, ivCloseItem,
          ivPdView, mainNavigation, mainViewPager, musicPlayLayout, rvPlayingView);
    }
    // id still holds the value set just before the failed lookup, for example R.id.mainNavigation
    // when that lookup returned null, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
