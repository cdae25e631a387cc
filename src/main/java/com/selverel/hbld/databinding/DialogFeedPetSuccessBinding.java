/*
 * Gives typed access to the dialog_feed_pet_success layout: a ShapeLinearLayout root with a
 * RecyclerView, a ShapeTextView and a TextView. Both inflate overloads end in bind. bind finds the
 * three children by ID and either builds the binding or throws NullPointerException naming the
 * first one absent. Each binding keeps the views it was built from in final fields, so the
 * references never change after construction.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class DialogFeedPetSuccessBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's top element must be a
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Holds a RecyclerView, which displays nothing until a caller attaches an adapter.
   */
  @NonNull
  public final RecyclerView rvGetViewRecyclerView;

  @NonNull
  public final ShapeTextView shapeFeedAgainView;

  @NonNull
  public final TextView tvTitleName;

  private DialogFeedPetSuccessBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvGetViewRecyclerView, @NonNull ShapeTextView shapeFeedAgainView,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.rvGetViewRecyclerView = rvGetViewRecyclerView;
    this.shapeFeedAgainView = shapeFeedAgainView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedPetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedPetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of the parent, which keeps
    // bind's input the same in both cases.
    View root = inflater.inflate(R.layout.dialog_feed_pet_success, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedPetSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Checks rvGetViewRecyclerView, shapeFeedAgainView and tvTitleName in that order. For example,
    // if only tvTitleName is absent, two lookups succeed and the third breaks with id =
    // R.id.tvTitleName.
    missingId: {
      id = R.id.rvGetViewRecyclerView;
      RecyclerView rvGetViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvGetViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.shapeFeedAgainView;
      ShapeTextView shapeFeedAgainView = ViewBindings.findChildViewById(rootView, id);
      if (shapeFeedAgainView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only with all three children found. The root cast may still throw if the root is
      // not a ShapeLinearLayout.
      return new DialogFeedPetSuccessBinding((ShapeLinearLayout) rootView, rvGetViewRecyclerView,
          shapeFeedAgainView, tvTitleName);
    }
    // Every break follows an id assignment, so this name is always the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
