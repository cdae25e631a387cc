/*
 * Binds the item_aristocratic_rank layout, whose root is a LinearLayout, to three typed children:
 * gongxianzhi, ivDengjiUrl and tvName. inflate builds the view tree and hands it to bind, which
 * looks up those ids in that order. It builds the binding only when each is found, and otherwise
 * throws a NullPointerException with the first absent id's resource name. Nothing is cached, so
 * each call to bind searches the tree again.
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

public final class ItemAristocraticRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gongxianzhi;

  @NonNull
  public final ImageView ivDengjiUrl;

  @NonNull
  public final TextView tvName;

  private ItemAristocraticRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gongxianzhi, @NonNull ImageView ivDengjiUrl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gongxianzhi = gongxianzhi;
    this.ivDengjiUrl = ivDengjiUrl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAristocraticRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAristocraticRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; a true attachToParent needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_aristocratic_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAristocraticRankBinding bind(@NonNull View rootView) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws; for a tree lacking only
      // tvName, two lookups succeed and the error names tvName.
      return new ItemAristocraticRankBinding((LinearLayout) rootView, gongxianzhi, ivDengjiUrl,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
