/*
 * Wraps the dialog_feed_pets_exchange_mall layout in a binding with a ShapeLinearLayout root and
 * four required children: a DslTabLayout, a close ImageView, a ViewPager2 and a TextView. Creation
 * always passes through bind, whether it starts at an inflate overload or at bind itself. bind
 * resolves the four IDs in order and calls the private constructor only if none is missing. A
 * missing ID stops binding at once with a NullPointerException, and the remaining IDs are not
 * checked.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class DialogFeedPetsExchangeMallBinding implements ViewBinding {
  /**
   * The top element of the inflated layout. bind casts it to ShapeLinearLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * A plain TextView that bind requires like the others; a layout without this ID cannot be bound.
   */
  @NonNull
  public final TextView tvpetGrowthValue;

  private DialogFeedPetsExchangeMallBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull ImageView ivCloseDialogView,
      @NonNull ViewPager2 mViewPager, @NonNull TextView tvpetGrowthValue) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.ivCloseDialogView = ivCloseDialogView;
    this.mViewPager = mViewPager;
    this.tvpetGrowthValue = tvpetGrowthValue;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedPetsExchangeMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the caller must
    // add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetsExchangeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching to parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.dialog_feed_pets_exchange_mall, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a true attachToParent with a null parent would fail at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetsExchangeMallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Searches go through rootView's descendants, and each one sets id first. For example, if
    // mViewPager is missing, the break leaves id = R.id.mViewPager, and tvpetGrowthValue is never
    // searched.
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

      id = R.id.tvpetGrowthValue;
      TextView tvpetGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvpetGrowthValue == null) {
        break missingId;
      }

      // Only reached when all four children were found. The root is cast rather than searched for,
      // so it must be the ShapeLinearLayout itself.
      return new DialogFeedPetsExchangeMallBinding((ShapeLinearLayout) rootView, dslTabLayout,
          ivCloseDialogView, mViewPager, tvpetGrowthValue);
    }
    // Builds the readable resource name of the ID that ended the search, for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
