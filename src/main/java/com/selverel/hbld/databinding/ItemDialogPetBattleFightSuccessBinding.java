/*
 * Binds the item_dialog_pet_battle_fight_success layout, a LinearLayout root with five required
 * children: two image views, a ShapeLinearLayout and two text views. inflate creates the tree and
 * passes its root to bind. bind looks up each child by id in a set order and builds the holder
 * only when all are present; its fields are final and set once. The first absent id aborts the
 * binding with a NullPointerException carrying that id's resource name.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemDialogPetBattleFightSuccessBinding implements ViewBinding {
  /**
   * Root of the tree. bind requires the passed view to be a LinearLayout, because it casts it when
   * building the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView propUrlView;

  @NonNull
  public final RoundImageView propUrlViewBg;

  @NonNull
  public final ShapeLinearLayout shapeIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvrewardCount;

  private ItemDialogPetBattleFightSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView propUrlView, @NonNull RoundImageView propUrlViewBg,
      @NonNull ShapeLinearLayout shapeIcon, @NonNull TextView tvName,
      @NonNull TextView tvrewardCount) {
    this.rootView = rootView;
    this.propUrlView = propUrlView;
    this.propUrlViewBg = propUrlViewBg;
    this.shapeIcon = shapeIcon;
    this.tvName = tvName;
    this.tvrewardCount = tvrewardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPetBattleFightSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPetBattleFightSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false so the inflated root comes
    // back and can be bound.
    View root = inflater.inflate(R.layout.item_dialog_pet_battle_fight_success, parent, false);
    // Adding here needs a non-null parent; with attachToParent true and a null parent this line
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPetBattleFightSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    missingId: {
      // Checked first, so if propUrlView and tvName were both missing the exception would name
      // propUrlView's id.
      id = R.id.propUrlView;
      ImageView propUrlView = ViewBindings.findChildViewById(rootView, id);
      if (propUrlView == null) {
        break missingId;
      }

      id = R.id.propUrlViewBg;
      RoundImageView propUrlViewBg = ViewBindings.findChildViewById(rootView, id);
      if (propUrlViewBg == null) {
        break missingId;
      }

      id = R.id.shapeIcon;
      ShapeLinearLayout shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvrewardCount;
      TextView tvrewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvrewardCount == null) {
        break missingId;
      }

      // All five lookups succeeded, and this is the only path that returns.
      return new ItemDialogPetBattleFightSuccessBinding((LinearLayout) rootView, propUrlView,
          propUrlViewBg, shapeIcon, tvName, tvrewardCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
