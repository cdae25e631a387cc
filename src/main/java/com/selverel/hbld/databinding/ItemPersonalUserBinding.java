/*
 * Wraps the item_personal_user layout, a LinearLayout root holding the tvPersonNameView text view.
 * The single-argument inflate passes a null parent and no attaching to the three-argument one,
 * which inflates and then calls bind. bind can also be called on an existing view of this layout.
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

public final class ItemPersonalUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPersonNameView;

  private ItemPersonalUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPersonNameView) {
    this.rootView = rootView;
    this.tvPersonNameView = tvPersonNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, parent is used for layout params only; when parent is null the
    // root gets no params from it.
    View root = inflater.inflate(R.layout.item_personal_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvPersonNameView;
      TextView tvPersonNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNameView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException; the child check
      // above runs first.
      return new ItemPersonalUserBinding((LinearLayout) rootView, tvPersonNameView);
    }
    // Reached only through the break, with id equal to R.id.tvPersonNameView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
