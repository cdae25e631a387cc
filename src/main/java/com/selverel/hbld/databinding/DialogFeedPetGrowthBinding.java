/*
 * Exposes the dialog_feed_pet_growth layout through a ShapeLinearLayout root and three required
 * children: a DslTabLayout, a close ImageView and a ViewPager2. Creation flows from inflate,
 * through LayoutInflater, into bind, which resolves each child by ID and calls the private
 * constructor only when all three exist. The fields are final and public, so callers read them
 * directly and the set of views never changes after construction.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class DialogFeedPetGrowthBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ShapeLinearLayout type rather than plain View, so
   * callers can use its shape features without casting.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final ViewPager2 mViewPager;

  private DialogFeedPetGrowthBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ImageView ivCloseDialogView,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.ivCloseDialogView = ivCloseDialogView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedPetGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the root themselves. It supplies no parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, depends on attachToRoot being false in this call.
    View root = inflater.inflate(R.layout.dialog_feed_pet_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetGrowthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The tab layout is looked up first, then the close image, then the pager. For example, if the
    // pager ID is absent, two searches succeed and id ends as R.id.mViewPager.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseDialogView;
      ImageView ivCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The generic lookups already cast each child to its field type. Only the root still needs
      // an explicit cast to ShapeLinearLayout.
      return new DialogFeedPetGrowthBinding((ShapeLinearLayout) rootView, dslTabLayout,
          ivCloseDialogView, mViewPager);
    }
    // Reached only through a break, so id is always the ID of a child that findChildViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
