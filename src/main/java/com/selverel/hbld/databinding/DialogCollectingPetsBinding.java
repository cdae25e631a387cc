/*
 * Binds the dialog_collecting_pets layout, a FrameLayout root with a single TextView. The inflate
 * methods inflate the layout and pass the root to bind, which looks that one child up by id and
 * either wraps it or throws a NullPointerException naming the id.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

  public final class DialogCollectingPetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGetCollectlingPetsView;

  private DialogCollectingPetsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGetCollectlingPetsView) {
    this.rootView = rootView;
    this.tvGetCollectlingPetsView = tvGetCollectlingPetsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectingPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither sized against a
    // container nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectingPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_collecting_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectingPetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child, the break can only be taken for tvGetCollectlingPetsView, so the error
    // below always names that id.
    missingId: {
      id = R.id.tvGetCollectlingPetsView;
      TextView tvGetCollectlingPetsView = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCollectlingPetsView == null) {
        break missingId;
      }

      return new DialogCollectingPetsBinding((FrameLayout) rootView, tvGetCollectlingPetsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
