/*
 * Binds the pop_select_sdcard layout, whose root is itself the RecyclerView. No child lookup is
 * needed, so bind cannot fail on a missing id, and rootView and rcvPopSelectSdcard reference the
 * same RecyclerView.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selverel.hbld.R;

public final class PopSelectSdcardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvPopSelectSdcard;

  private PopSelectSdcardBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvPopSelectSdcard) {
    this.rootView = rootView;
    this.rcvPopSelectSdcard = rcvPopSelectSdcard;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_sdcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSdcardBinding bind(@NonNull View rootView) {
    // No id lookup would reject null here and a cast of null succeeds, so without this check a
    // binding with null fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one object; a root of any other type throws ClassCastException.
    RecyclerView rcvPopSelectSdcard = (RecyclerView) rootView;

    return new PopSelectSdcardBinding((RecyclerView) rootView, rcvPopSelectSdcard);
  }
}
