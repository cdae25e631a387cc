/*
 * Binds R.layout.layout_splach_banner, a ConstraintLayout root with a single AppCompatImageView
 * exposed as bannerImg. inflate passes the inflated root to bind. bind looks up banner_img and
 * throws a NullPointerException carrying that id's resource name when it is absent.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class LayoutSplachBannerBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView bannerImg;

  private LayoutSplachBannerBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @androidx.annotation.NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutSplachBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutSplachBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only, so the inflated root rather than the parent
    // comes back for bind.
    View root = inflater.inflate(R.layout.layout_splach_banner, parent, false);
    // attachToParent must be false when parent is null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutSplachBannerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With only one lookup, a failure here always reports banner_img.
    missingId: {
      id = R.id.banner_img;
      androidx.appcompat.widget.AppCompatImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSplachBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
