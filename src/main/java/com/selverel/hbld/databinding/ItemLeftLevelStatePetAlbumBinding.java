/*
 * Binds the item_left_level_state_pet_album layout, which is a single ShapeTextView with no
 * children to look up. bind only rejects a null root and casts it. The same view is exposed both
 * through getRoot and as shapeTextLevenl.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class ItemLeftLevelStatePetAlbumBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView shapeTextLevenl;

  private ItemLeftLevelStatePetAlbumBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView shapeTextLevenl) {
    this.rootView = rootView;
    this.shapeTextLevenl = shapeTextLevenl;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftLevelStatePetAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftLevelStatePetAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ShapeTextView itself is returned. If attachToParent is true it is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_left_level_state_pet_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftLevelStatePetAlbumBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and would give a binding with null views, so this check is
    // what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    ShapeTextView shapeTextLevenl = (ShapeTextView) rootView;

    return new ItemLeftLevelStatePetAlbumBinding((ShapeTextView) rootView, shapeTextLevenl);
  }
}
