/*
 * Binds the activity_splash layout to a holder for its ConstraintLayout root and four required
 * children. inflate builds the view tree and passes its root to bind, which finds each child,
 * checks it against null and wraps it in this object. bind throws at the first child it cannot
 * find and names that id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.selverel.hbld.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so that getRoot returns the concrete type and the caller
   * needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageDogView;

  @NonNull
  public final BannerViewPager splashBanner;

  @NonNull
  public final AppCompatImageView splashImage;

  @NonNull
  public final BLTextView splashJoin;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImageDogView, @NonNull BannerViewPager splashBanner,
      @NonNull AppCompatImageView splashImage, @NonNull BLTextView splashJoin) {
    this.rootView = rootView;
    this.ivImageDogView = ivImageDogView;
    this.splashBanner = splashBanner;
    this.splashImage = splashImage;
    this.splashJoin = splashJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // addView is called on parent here, so a true flag with a null parent fails before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // Lookups run in the order ivImageDogView, splash_banner, splash_image, splash_join. The first
    // one that returns null jumps to the throw, with id still set to that entry.
    missingId: {
      id = R.id.ivImageDogView;
      AppCompatImageView ivImageDogView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDogView == null) {
        break missingId;
      }

      id = R.id.splash_banner;
      BannerViewPager splashBanner = ViewBindings.findChildViewById(rootView, id);
      if (splashBanner == null) {
        break missingId;
      }

      id = R.id.splash_image;
      AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_join;
      BLTextView splashJoin = ViewBindings.findChildViewById(rootView, id);
      if (splashJoin == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a ConstraintLayout, and any other root type
      // ends in ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivImageDogView, splashBanner,
          splashImage, splashJoin);
    }
    // If splash_join alone is missing, the three earlier checks pass, and the message ends with
    // the resource name of splash_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
