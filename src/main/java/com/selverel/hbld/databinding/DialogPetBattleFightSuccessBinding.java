/*
 * Wraps the dialog_pet_battle_fight_success layout: a ShapeLinearLayout root with a RecyclerView,
 * a ShapeTextView and a title TextView. The inflate overloads build the view tree and delegate to
 * bind. bind finds the three children by id in that order and either returns a binding holding all
 * of them or throws NullPointerException naming the first absent id.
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

public final class DialogPetBattleFightSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvGetViewRecyclerView;

  @NonNull
  public final ShapeTextView shapeFeedAgainView;

  @NonNull
  public final TextView tvTitleName;

  private DialogPetBattleFightSuccessBinding(@NonNull ShapeLinearLayout rootView,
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
  public static DialogPetBattleFightSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetBattleFightSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; the root is added to parent
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pet_battle_fight_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetBattleFightSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // All three lookups succeeded at this point; rootView must be a ShapeLinearLayout for the
      // cast to pass.
      return new DialogPetBattleFightSuccessBinding((ShapeLinearLayout) rootView,
          rvGetViewRecyclerView, shapeFeedAgainView, tvTitleName);
    }
    // For instance, with shapeFeedAgainView missing but the RecyclerView present, id was last set
    // to shapeFeedAgainView, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
