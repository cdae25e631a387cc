/*
 * Inflates or wraps the fragment_personal_resouce layout and holds typed references to its two
 * required text views under a LinearLayout root. Both inflate overloads end in bind, so a caller
 * gets either an object with every field set or an exception naming the first view that was not
 * found.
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

public final class FragmentPersonalResouceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoDec;

  /**
   * Private, so the only way to get an instance is through bind, and bind calls this only after
   * both lookups have returned non-null views.
   */
  private FragmentPersonalResouceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoDec) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvInfoDec = tvInfoDec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalResouceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalResouceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own top view rather than parent,
    // while parent still supplies the root's layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_personal_resouce, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because a null one makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalResouceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoDec;
      TextView tvInfoDec = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDec == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view handed to bind is a LinearLayout.
      return new FragmentPersonalResouceBinding((LinearLayout) rootView, tvInfo, tvInfoDec);
    }
    // id still holds the last value assigned, which is the one whose lookup failed;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
