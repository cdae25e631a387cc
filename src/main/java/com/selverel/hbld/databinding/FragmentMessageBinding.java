/*
 * Connects the fragment_message layout, rooted in a FrameLayout, to typed fields for a
 * ShapeImageView, a LinearLayout and a ViewPager2. inflate builds the tree and hands its root to
 * bind. bind looks the three children up by id in field order and builds the binding, or throws
 * NullPointerException naming the first id not found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeImageView;
import com.selverel.hbld.R;

/**
 * @Desc: <p>FragmentMessageBinding</p>
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * @Desc 此类的根视图, see {@link #getRoot}
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * @Desc: 打开客服系统
   */
  @NonNull
  public final ShapeImageView ivOpenService;

  @NonNull
  public final LinearLayout llMessageLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * Reached only through bind, which has already resolved each view, so the fields are non-null.
   */
  private FragmentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeImageView ivOpenService, @NonNull LinearLayout llMessageLayout,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.ivOpenService = ivOpenService;
    this.llMessageLayout = llMessageLayout;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attaching is requested, the addView below does it, and parent
    // must then be non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed to resolve.
    int id;
    // A miss jumps past the return: for example, if ivOpenService and llMessageLayout are found
    // but mainViewPager is not, id ends at R.id.mainViewPager.
    missingId: {
      id = R.id.ivOpenService;
      ShapeImageView ivOpenService = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenService == null) {
        break missingId;
      }

      id = R.id.llMessageLayout;
      LinearLayout llMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMessageBinding((FrameLayout) rootView, ivOpenService, llMessageLayout,
          mainViewPager);
    }
    // The name has the form com.selverel.hbld:id/mainViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
