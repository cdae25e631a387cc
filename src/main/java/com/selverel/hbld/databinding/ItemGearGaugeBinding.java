/*
 * Holds typed references to the views of the item_gear_gauge layout. Each inflate overload builds
 * the view tree and passes its root to bind. bind looks up every required child by id and, once
 * all four are found, hands them to the private constructor. If one is absent, it throws at the
 * first gap, naming that id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemGearGaugeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnPaiDangView;

  @NonNull
  public final RoundImageView tvNickeAva;

  @NonNull
  public final TextView tvNickeName;

  @NonNull
  public final TextView tvZj;

  private ItemGearGaugeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvAnPaiDangView, @NonNull RoundImageView tvNickeAva,
      @NonNull TextView tvNickeName, @NonNull TextView tvZj) {
    this.rootView = rootView;
    this.rvAnPaiDangView = rvAnPaiDangView;
    this.tvNickeAva = tvNickeAva;
    this.tvNickeName = tvNickeName;
    this.tvZj = tvZj;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGearGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root element gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGearGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated layout itself rather than the
    // parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_gear_gauge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGearGaugeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvAnPaiDangView;
      RecyclerView rvAnPaiDangView = ViewBindings.findChildViewById(rootView, id);
      if (rvAnPaiDangView == null) {
        break missingId;
      }

      id = R.id.tvNickeAva;
      RoundImageView tvNickeAva = ViewBindings.findChildViewById(rootView, id);
      if (tvNickeAva == null) {
        break missingId;
      }

      id = R.id.tvNickeName;
      TextView tvNickeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickeName == null) {
        break missingId;
      }

      id = R.id.tvZj;
      TextView tvZj = ViewBindings.findChildViewById(rootView, id);
      if (tvZj == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ShapeLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGearGaugeBinding((ShapeLinearLayout) rootView, rvAnPaiDangView, tvNickeAva,
          tvNickeName, tvZj);
    }
    // Example: if tvNickeName is the first view not found, id still holds R.id.tvNickeName, so the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
