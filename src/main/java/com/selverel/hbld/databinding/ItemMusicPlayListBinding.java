/*
 * Binds the item_music_play_list layout: a ShapeLinearLayout root holding a RoundImageView and two
 * ShapeTextViews. inflate builds the tree and passes the root to bind. bind resolves the three
 * children by id and either returns a binding with all of them or throws naming the one that was
 * missing.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class ItemMusicPlayListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundImageView idRvImageView;

  @NonNull
  public final ShapeTextView tvMusicView;

  @NonNull
  public final ShapeTextView tvSinger;

  private ItemMusicPlayListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundImageView idRvImageView, @NonNull ShapeTextView tvMusicView,
      @NonNull ShapeTextView tvSinger) {
    this.rootView = rootView;
    this.idRvImageView = idRvImageView;
    this.tvMusicView = tvMusicView;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent. A true
    // attachToParent adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: idRvImageView,
      // then tvMusicView, then tvSinger.
      id = R.id.idRvImageView;
      RoundImageView idRvImageView = ViewBindings.findChildViewById(rootView, id);
      if (idRvImageView == null) {
        break missingId;
      }

      id = R.id.tvMusicView;
      // findChildViewById is generic, so a view with this id that is not a ShapeTextView fails
      // with ClassCastException on assignment, not with the missing-view exception.
      ShapeTextView tvMusicView = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicView == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      ShapeTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout.
      return new ItemMusicPlayListBinding((ShapeLinearLayout) rootView, idRvImageView, tvMusicView,
          tvSinger);
    }
    // If only tvSinger is absent, the first two lookups pass, id holds R.id.tvSinger at the break,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
