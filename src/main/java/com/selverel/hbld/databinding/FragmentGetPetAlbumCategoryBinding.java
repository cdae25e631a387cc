/*
 * Connects the fragment_get_pet_album_category layout to typed view fields. inflate builds the
 * view tree from the layout and passes its root to bind. bind finds the refresh layout and the
 * recycler view by id and gives them, with the root, to the private constructor. Because bind is
 * the constructor's sole caller, a returned binding has every field set. A missing child ends bind
 * with a NullPointerException instead.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Desc: <p>FragmentGetPetAlbumCategoryBinding</p>
 */
public final class FragmentGetPetAlbumCategoryBinding implements ViewBinding {
  /**
   * @Desc 此类的根视图, see {@link #getRoot}
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * @Desc: 刷新
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvPetAlbumView;

  private FragmentGetPetAlbumCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout listSmartRefresh, @NonNull RecyclerView rvPetAlbumView) {
    this.rootView = rootView;
    this.listSmartRefresh = listSmartRefresh;
    this.rvPetAlbumView = rvPetAlbumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetPetAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetPetAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_get_pet_album_category, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetPetAlbumCategoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed to resolve.
    int id;
    // Lookups stop at the first miss: if listSmartRefresh is found but rvPetAlbumView is not, the
    // break leaves id at R.id.rvPetAlbumView.
    missingId: {
      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvPetAlbumView;
      RecyclerView rvPetAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (rvPetAlbumView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentGetPetAlbumCategoryBinding((LinearLayout) rootView, listSmartRefresh,
          rvPetAlbumView);
    }
    // Gives a name such as com.selverel.hbld:id/rvPetAlbumView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
