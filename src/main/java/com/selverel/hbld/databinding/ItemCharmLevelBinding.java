/*
 * Binds the item_charm_level layout, a LinearLayout root, to gongxianzhi and ivDengjiUrl, the same
 * two id resources ItemAristocraticRankBinding uses, without tvName. bind checks them in that
 * order and, on the first absent one, throws a NullPointerException with its resource name.
 * inflate only builds the tree before calling bind.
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

import com.selverel.hbld.R;

public final class ItemCharmLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gongxianzhi;

  @NonNull
  public final ImageView ivDengjiUrl;

  private ItemCharmLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView gongxianzhi,
      @NonNull ImageView ivDengjiUrl) {
    this.rootView = rootView;
    this.gongxianzhi = gongxianzhi;
    this.ivDengjiUrl = ivDengjiUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the manual addView below keeps the returned view
    // the item root and requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_charm_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharmLevelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.gongxianzhi;
      TextView gongxianzhi = ViewBindings.findChildViewById(rootView, id);
      if (gongxianzhi == null) {
        break missingId;
      }

      id = R.id.ivDengjiUrl;
      ImageView ivDengjiUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivDengjiUrl == null) {
        break missingId;
      }

      // Built only when both views were found; if both are missing, the error names gongxianzhi
      // because it is checked first.
      return new ItemCharmLevelBinding((LinearLayout) rootView, gongxianzhi, ivDengjiUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
