/*
 * Binds the item_top_level_state_pet_album layout, a LinearLayout with one RoundImageView exposed
 * as ivPetJnIconView. Both inflate overloads go through bind, which throws a NullPointerException
 * carrying the resource name when that view is absent.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemTopLevelStatePetAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPetJnIconView;

  private ItemTopLevelStatePetAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPetJnIconView) {
    this.rootView = rootView;
    this.ivPetJnIconView = ivPetJnIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopLevelStatePetAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopLevelStatePetAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The addView below attaches it and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_top_level_state_pet_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopLevelStatePetAlbumBinding bind(@NonNull View rootView) {
    // The root is searched for the child by id; a null result means the layout lacks that id or
    // the wrong view was passed in.
    RoundImageView ivPetJnIconView = ViewBindings.findChildViewById(rootView, R.id.ivPetJnIconView);
    if (ivPetJnIconView == null) {
      // getResourceName converts the integer id into its package:type/entry form so the exception
      // names the view.
      String missingId = rootView.getResources().getResourceName(R.id.ivPetJnIconView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout throws ClassCastException if the layout's root has another type.
    return new ItemTopLevelStatePetAlbumBinding((LinearLayout) rootView, ivPetJnIconView);
  }
}
