/*
 * Binds the dialog_personalization layout, a ShapeLinearLayout root with one RecyclerView child,
 * to typed fields. inflate builds the view tree and hands it to bind, which finds the RecyclerView
 * by id or throws NullPointerException naming that id, so rvPersonalizationView is never null.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;

public final class DialogPersonalizationBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPersonalizationView;

  private DialogPersonalizationBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvPersonalizationView) {
    this.rootView = rootView;
    this.rvPersonalizationView = rvPersonalizationView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalizationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvPersonalizationView;
      RecyclerView rvPersonalizationView = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalizationView == null) {
        break missingId;
      }

      // rootView must be a ShapeLinearLayout; anything else fails this cast.
      return new DialogPersonalizationBinding((ShapeLinearLayout) rootView, rvPersonalizationView);
    }
    // Only one id is ever assigned above, so the message always names rvPersonalizationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
