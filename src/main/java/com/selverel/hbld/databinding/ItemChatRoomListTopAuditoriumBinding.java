/*
 * Binds the item_chat_room_list_top_auditorium layout to a RoundImageView, ivImageview, and a
 * LinearLayout, llTouxiangkuang, under a FrameLayout root. inflate builds the tree and hands it to
 * bind, which checks the two ids in that order and throws a NullPointerException naming the first
 * one absent. getRoot returns the root typed as FrameLayout, unlike the other item bindings here,
 * whose roots are LinearLayout.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemChatRoomListTopAuditoriumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivImageview;

  @NonNull
  public final LinearLayout llTouxiangkuang;

  private ItemChatRoomListTopAuditoriumBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView ivImageview, @NonNull LinearLayout llTouxiangkuang) {
    this.rootView = rootView;
    this.ivImageview = ivImageview;
    this.llTouxiangkuang = llTouxiangkuang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomListTopAuditoriumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomListTopAuditoriumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room_list_top_auditorium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomListTopAuditoriumBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivImageview;
      RoundImageView ivImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.llTouxiangkuang;
      LinearLayout llTouxiangkuang = ViewBindings.findChildViewById(rootView, id);
      if (llTouxiangkuang == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, so wrapping the layout in another container
      // type would throw a ClassCastException.
      return new ItemChatRoomListTopAuditoriumBinding((FrameLayout) rootView, ivImageview,
          llTouxiangkuang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
