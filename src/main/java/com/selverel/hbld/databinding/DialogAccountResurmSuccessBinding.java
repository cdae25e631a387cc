/*
 * Binds the dialog_account_resurm_success layout to a holder for its ShapeFrameLayout root and
 * three required TextViews. inflate builds the tree and hands it to bind, which looks up
 * tvContent, tvKnowView and tvTitleName in that order and either wraps them or throws at the first
 * one that is absent.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.selverel.hbld.R;

public final class DialogAccountResurmSuccessBinding implements ViewBinding {
  /**
   * Private and typed as ShapeFrameLayout so that getRoot returns that concrete type.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnowView;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Called only by bind, after all three TextViews have been found.
   */
  private DialogAccountResurmSuccessBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvKnowView, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKnowView = tvKnowView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountResurmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountResurmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.dialog_account_resurm_success, parent, false);
    // A true flag requires a non-null parent. The root is added before bind runs, so it stays in
    // the parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountResurmSuccessBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // The first null lookup jumps to the throw with id still on that view. With tvKnowView and
    // tvTitleName both missing, only tvKnowView is reported.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKnowView;
      TextView tvKnowView = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowView == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires a ShapeFrameLayout root, or it throws ClassCastException.
      return new DialogAccountResurmSuccessBinding((ShapeFrameLayout) rootView, tvContent,
          tvKnowView, tvTitleName);
    }
    // Converts the id to its package:id/name form so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
