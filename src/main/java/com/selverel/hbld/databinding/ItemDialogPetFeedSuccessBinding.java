/*
 * Binds the item_dialog_pet_feed_success layout. inflate builds the view tree from the resource
 * and attaches it only on request, then bind collects four required children by id and wraps them
 * with the root in an immutable holder. bind may also be called on a view inflated elsewhere, as
 * long as its root is a LinearLayout and all four ids are present; otherwise it throws.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemDialogPetFeedSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView propUrlView;

  @NonNull
  public final RoundImageView propUrlViewBg;

  /**
   * The view under shapeIcon in this layout must be a ShapeRelativeLayout, not the
   * ShapeLinearLayout that ItemDialogPetBattleFightSuccessBinding expects for the same id name.
   */
  @NonNull
  public final ShapeRelativeLayout shapeIcon;

  @NonNull
  public final TextView tvName;

  private ItemDialogPetFeedSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView propUrlView, @NonNull RoundImageView propUrlViewBg,
      @NonNull ShapeRelativeLayout shapeIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.propUrlView = propUrlView;
    this.propUrlViewBg = propUrlViewBg;
    this.shapeIcon = shapeIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPetFeedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPetFeedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching, if asked, is done on the
    // next lines.
    View root = inflater.inflate(R.layout.item_dialog_pet_feed_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPetFeedSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported by name.
    int id;
    missingId: {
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
      ShapeRelativeLayout shapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (shapeIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top view is a LinearLayout.
      return new ItemDialogPetFeedSuccessBinding((LinearLayout) rootView, propUrlView, propUrlViewBg,
          shapeIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
