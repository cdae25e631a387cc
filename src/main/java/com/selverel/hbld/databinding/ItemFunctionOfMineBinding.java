/*
 * Binds the item_function_of_mine layout. inflate builds the tree and calls bind, which looks up a
 * TextView and an ImageView by id and wraps them with the LinearLayout root. If a view is not
 * found, bind throws a NullPointerException that names the first missing id.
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

public final class ItemFunctionOfMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final ImageView tvFunctionPicture;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private ItemFunctionOfMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFunctionName, @NonNull ImageView tvFunctionPicture) {
    this.rootView = rootView;
    this.tvFunctionName = tvFunctionName;
    this.tvFunctionPicture = tvFunctionPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionOfMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; parent only gives it
    // LayoutParams, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_function_of_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionOfMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFunctionName;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tvFunctionPicture;
      ImageView tvFunctionPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionPicture == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemFunctionOfMineBinding((LinearLayout) rootView, tvFunctionName,
          tvFunctionPicture);
    }
    // Reached only by break, with id set to the failed lookup, for example tvFunctionPicture when
    // only the picture view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
