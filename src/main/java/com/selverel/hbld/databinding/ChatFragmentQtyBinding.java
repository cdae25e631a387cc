/*
 * Binds the chat_fragment_qty layout, whose LinearLayout root must hold a ChatQtyView with id
 * chat_layout. inflate builds the tree, and bind checks for that one child before wrapping it with
 * the root.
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

import com.selverel.hbld.R;
import com.selverel.hbld.widge.chat.weige.ChatQtyView;

public final class ChatFragmentQtyBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so that getRoot returns that concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatQtyView chatLayout;

  private ChatFragmentQtyBinding(@NonNull LinearLayout rootView,
      @NonNull ChatQtyView chatLayout) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentQtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_fragment_qty, parent, false);
    // parent must be non-null when the flag is true. The root is added before bind checks it and
    // stays added if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentQtyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // With a single lookup, chat_layout is the only id this block can report.
    missingId: {
      id = R.id.chat_layout;
      ChatQtyView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and a different root type throws
      // ClassCastException.
      return new ChatFragmentQtyBinding((LinearLayout) rootView, chatLayout);
    }
    // Resolves the failing id to its resource name, so the message names chat_layout instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
