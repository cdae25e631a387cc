/*
 * Binds the item_opear_rizhi_room layout, a LinearLayout whose one required child is
 * tvOperNameView. inflate creates the view tree and passes it to bind, and only bind checks the
 * child and constructs the binding, so getRoot and the field are always set.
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

public final class ItemOpearRizhiRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperNameView;

  private ItemOpearRizhiRoomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperNameView) {
    this.rootView = rootView;
    this.tvOperNameView = tvOperNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpearRizhiRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpearRizhiRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout params only; attaching happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opear_rizhi_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpearRizhiRoomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvOperNameView;
      TextView tvOperNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvOperNameView == null) {
        break missingId;
      }

      return new ItemOpearRizhiRoomBinding((LinearLayout) rootView, tvOperNameView);
    }
    // With only one lookup, id here is always R.id.tvOperNameView, and the message names it
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
