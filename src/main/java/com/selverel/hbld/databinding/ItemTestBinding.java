/*
 * Binds the item_test layout, a LinearLayout containing one AppCompatTextView, and exposes it as
 * itemTestButton. Inflation routes through bind, which throws a NullPointerException naming
 * item_test_button if that view is missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTestButton;

  private ItemTestBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTestButton) {
    this.rootView = rootView;
    this.itemTestButton = itemTestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching. attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Single lookup, so there is no labeled block. The id is passed directly to the lookup and
    // again to the error message.
    AppCompatTextView itemTestButton = ViewBindings.findChildViewById(rootView, R.id.item_test_button);
    if (itemTestButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_test_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemTestBinding((LinearLayout) rootView, itemTestButton);
  }
}
