/*
 * Binds the item_select_sdcard layout, whose root is itself a TextView. getRoot and
 * tvItemSelectSdcard therefore return the same object, and no child lookup by id is made.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selverel.hbld.R;

public final class ItemSelectSdcardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemSelectSdcard;

  private ItemSelectSdcardBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemSelectSdcard) {
    this.rootView = rootView;
    this.tvItemSelectSdcard = tvItemSelectSdcard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_sdcard, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSdcardBinding bind(@NonNull View rootView) {
    // No id lookup touches rootView before the casts, and casting null succeeds in Java. Without
    // this check, a null argument would produce a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view. A root that is not a TextView throws ClassCastException
    // here.
    TextView tvItemSelectSdcard = (TextView) rootView;

    return new ItemSelectSdcardBinding((TextView) rootView, tvItemSelectSdcard);
  }
}
