/*
 * Binds the item_real_true_love_list layout, whose root is a ShapeLinearLayout, to seven typed
 * child views, among them an SVGAImageView. inflate creates the view tree, adds it to a parent
 * only when asked, and hands the root to bind. bind finds each child by id in a fixed order and
 * either builds the binding or throws naming the first id that was missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;

import me.hgj.mvvmhelper.widget.alpha.UIImageView;

/**
 * The constructor is private, so bind is the only way to get an instance and every field is a view
 * found under the root.
 */
public final class ItemRealTrueLoveListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it has this static type because bind casts the root to ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final UIImageView ivUserImageView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SVGAImageView svimageAvatarInfoView;

  @NonNull
  public final TextView tvCurrentPostion;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvintegralView;

  private ItemRealTrueLoveListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull UIImageView ivUserImageView, @NonNull LinearLayout llContent,
      @NonNull SVGAImageView svimageAvatarInfoView, @NonNull TextView tvCurrentPostion,
      @NonNull TextView tvIdNumber, @NonNull TextView tvNickName,
      @NonNull TextView tvintegralView) {
    this.rootView = rootView;
    this.ivUserImageView = ivUserImageView;
    this.llContent = llContent;
    this.svimageAvatarInfoView = svimageAvatarInfoView;
    this.tvCurrentPostion = tvCurrentPostion;
    this.tvIdNumber = tvIdNumber;
    this.tvNickName = tvNickName;
    this.tvintegralView = tvintegralView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealTrueLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealTrueLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent helps build LayoutParams even when the view is not attached; attachToParent set to
    // true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_real_true_love_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealTrueLoveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup leaves this labeled block for the throw, with id set to the view that
    // could not be found.
    missingId: {
      id = R.id.ivUserImageView;
      UIImageView ivUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Example: if svimageAvatarInfoView is missing, ivUserImageView and llContent were already
      // found, id holds R.id.svimageAvatarInfoView, and the four lookups after it are skipped.
      id = R.id.svimageAvatarInfoView;
      SVGAImageView svimageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (svimageAvatarInfoView == null) {
        break missingId;
      }

      id = R.id.tvCurrentPostion;
      TextView tvCurrentPostion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPostion == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvintegralView;
      TextView tvintegralView = ViewBindings.findChildViewById(rootView, id);
      if (tvintegralView == null) {
        break missingId;
      }

      // All seven lookups passed; the root is cast only now, so a wrong root type throws
      // ClassCastException instead of the missing-view message.
      return new ItemRealTrueLoveListBinding((ShapeLinearLayout) rootView, ivUserImageView,
          llContent, svimageAvatarInfoView, tvCurrentPostion, tvIdNumber, tvNickName, tvintegralView);
    }
    // Turns the numeric id into its package:type/entry name; only the first missing id is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
