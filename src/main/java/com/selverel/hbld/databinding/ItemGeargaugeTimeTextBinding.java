/*
 * Binds the item_geargauge_time_text layout, whose LinearLayout root must hold one TextView with
 * id tvTimeDownView; bind returns a holder for it or throws NullPointerException naming that id.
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

public final class ItemGeargaugeTimeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeDownView;

  private ItemGeargaugeTimeTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTimeDownView) {
    this.rootView = rootView;
    this.tvTimeDownView = tvTimeDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeargaugeTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeargaugeTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the new layout, which bind needs;
    // adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.item_geargauge_time_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeargaugeTimeTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvTimeDownView;
      TextView tvTimeDownView = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDownView == null) {
        break missingId;
      }

      // Reaching here means the only lookup succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemGeargaugeTimeTextBinding((LinearLayout) rootView, tvTimeDownView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
