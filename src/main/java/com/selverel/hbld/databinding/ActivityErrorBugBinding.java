/*
 * Binds the two ShapeTextView children of activity_error_bug, errorRestart and errorSendError, to
 * final fields. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * both ids in order and throws naming the first one absent.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

/**
 * A view binding class for the layout file 'R.layout.activity_error_bug'.
 */
public final class ActivityErrorBugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView errorRestart;

  @NonNull
  public final ShapeTextView errorSendError;

  private ActivityErrorBugBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView errorRestart, @NonNull ShapeTextView errorSendError) {
    this.rootView = rootView;
    this.errorRestart = errorRestart;
    this.errorSendError = errorSendError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_error_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBugBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of this block, leaving id set to that view's id for the
    // message.
    missingId: {
      id = R.id.errorRestart;
      ShapeTextView errorRestart = ViewBindings.findChildViewById(rootView, id);
      if (errorRestart == null) {
        break missingId;
      }

      id = R.id.errorSendError;
      ShapeTextView errorSendError = ViewBindings.findChildViewById(rootView, id);
      if (errorSendError == null) {
        break missingId;
      }

      // Both views are non-null here; the cast needs the layout root to be a LinearLayout.
      return new ActivityErrorBugBinding((LinearLayout) rootView, errorRestart, errorSendError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
