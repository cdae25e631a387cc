/*
 * Binds the item_clear_back_pack_before layout, a LinearLayout root, to a RoundImageView, riView,
 * and a TextView, tvGiftName. inflate creates the tree and calls bind, which checks riView then
 * tvGiftName and throws a NullPointerException naming the first missing one. A binding holds no
 * state beyond these view references.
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

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemClearBackPackBeforeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView riView;

  @NonNull
  public final TextView tvGiftName;

  private ItemClearBackPackBeforeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView riView, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.riView = riView;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearBackPackBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearBackPackBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the item root; the manual addView
    // that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clear_back_pack_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearBackPackBeforeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.riView;
      // A view with this id that is not a RoundImageView fails the assignment with a
      // ClassCastException instead of the missing-view error.
      RoundImageView riView = ViewBindings.findChildViewById(rootView, id);
      if (riView == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; reached only when both lookups succeeded.
      return new ItemClearBackPackBeforeBinding((LinearLayout) rootView, riView, tvGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
