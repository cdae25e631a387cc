/*
 * Creates and holds typed references into the dialog_feed_pet_history layout: a ShapeLinearLayout
 * root with a DslTabLayout, an ImageView and a ViewPager2. Both inflate overloads inflate the
 * resource and delegate to bind. bind checks each required ID in turn and either builds the
 * binding or throws NullPointerException with the resource name of the first missing one. Nothing
 * is shared between instances; each binding keeps only the views it was built from.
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

public final class DialogFeedPetHistoryBinding implements ViewBinding {
  /**
   * Must be a ShapeLinearLayout, since bind casts the given root to that type before storing it.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivCloseDialogView;

  @NonNull
  public final ViewPager2 mViewPager;

  private DialogFeedPetHistoryBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogFeedPetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached, and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive layout params for the root. false keeps it from
    // being attached here and makes the root the return value.
    View root = inflater.inflate(R.layout.dialog_feed_pet_history, parent, false);
    if (attachToParent) {
      // Runs only on request and needs a non-null parent; otherwise the root stays unattached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // findChildViewById searches the views under rootView, not rootView itself, so every ID
    // checked here must belong to a descendant of the root.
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

      // Built only when dslTabLayout, ivCloseDialogView and mViewPager were all found.
      return new DialogFeedPetHistoryBinding((ShapeLinearLayout) rootView, dslTabLayout,
          ivCloseDialogView, mViewPager);
    }
    // The message is the fixed text plus the name, so each ID reported comes from the lookup that
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
