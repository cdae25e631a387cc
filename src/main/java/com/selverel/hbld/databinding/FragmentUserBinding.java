/*
 * Holds typed references to the root and twenty-two child views of the fragment_user layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.fragment_user and pass it to bind. bind looks up each child id in a fixed order
 * and builds the instance only when all are found. The first absent view ends the search and
 * raises a NullPointerException carrying that view's resource name. A root that is not a
 * FrameLayout fails with a ClassCastException. After construction every field is final and
 * non-null.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as FrameLayout
   * rather than the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectionRoomNumView;

  @NonNull
  public final TextView fansNumView;

  @NonNull
  public final FrameLayout flFeedLayout;

  @NonNull
  public final FrameLayout flUserLayout;

  @NonNull
  public final TextView followNumView;

  @NonNull
  public final LinearLayout idEnterMyRoom;

  @NonNull
  public final SVGAImageView imageAvatarInfoView;

  @NonNull
  public final ImageView ivCopyView;

  @NonNull
  public final ImageView ivFeedPetView;

  @NonNull
  public final LinearLayout llDressUpMallLayout;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollowYout;

  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final LinearLayout llMineContain;

  @NonNull
  public final LinearLayout llMyGuildHallLayout;

  @NonNull
  public final LinearLayout llMyWalletLayout;

  @NonNull
  public final LinearLayout llOpenJuwei;

  @NonNull
  public final RecyclerView rvMineView;

  @NonNull
  public final ShapeLinearLayout shapeEditView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUidView;

  @NonNull
  public final RoundImageView uiLoginSuccessImageView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * parameters map one to one onto the fields in declaration order.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView,
      @NonNull TextView collectionRoomNumView, @NonNull TextView fansNumView,
      @NonNull FrameLayout flFeedLayout, @NonNull FrameLayout flUserLayout,
      @NonNull TextView followNumView, @NonNull LinearLayout idEnterMyRoom,
      @NonNull SVGAImageView imageAvatarInfoView, @NonNull ImageView ivCopyView,
      @NonNull ImageView ivFeedPetView, @NonNull LinearLayout llDressUpMallLayout,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollowYout,
      @NonNull LinearLayout llLikeLayout, @NonNull LinearLayout llMineContain,
      @NonNull LinearLayout llMyGuildHallLayout, @NonNull LinearLayout llMyWalletLayout,
      @NonNull LinearLayout llOpenJuwei, @NonNull RecyclerView rvMineView,
      @NonNull ShapeLinearLayout shapeEditView, @NonNull TextView tvNickName,
      @NonNull TextView tvUidView, @NonNull RoundImageView uiLoginSuccessImageView) {
    this.rootView = rootView;
    this.collectionRoomNumView = collectionRoomNumView;
    this.fansNumView = fansNumView;
    this.flFeedLayout = flFeedLayout;
    this.flUserLayout = flUserLayout;
    this.followNumView = followNumView;
    this.idEnterMyRoom = idEnterMyRoom;
    this.imageAvatarInfoView = imageAvatarInfoView;
    this.ivCopyView = ivCopyView;
    this.ivFeedPetView = ivFeedPetView;
    this.llDressUpMallLayout = llDressUpMallLayout;
    this.llFans = llFans;
    this.llFollowYout = llFollowYout;
    this.llLikeLayout = llLikeLayout;
    this.llMineContain = llMineContain;
    this.llMyGuildHallLayout = llMyGuildHallLayout;
    this.llMyWalletLayout = llMyWalletLayout;
    this.llOpenJuwei = llOpenJuwei;
    this.rvMineView = rvMineView;
    this.shapeEditView = shapeEditView;
    this.tvNickName = tvNickName;
    this.tvUidView = tvUidView;
    this.uiLoginSuccessImageView = uiLoginSuccessImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from, and
   * nothing is attached; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false keeps the
    // returned view the layout root instead of the parent; attachment, when asked for, is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Because id is set before each lookup, it still names the failed view when a break lands
    // below the block; if fansNumView and tvNickName are both absent, the search stops at
    // fansNumView and only that one is reported.
    missingId: {
      id = R.id.collectionRoomNumView;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id; a match of the wrong class fails this assignment with a
      // ClassCastException instead.
      TextView collectionRoomNumView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRoomNumView == null) {
        break missingId;
      }

      id = R.id.fansNumView;
      TextView fansNumView = ViewBindings.findChildViewById(rootView, id);
      if (fansNumView == null) {
        break missingId;
      }

      id = R.id.flFeedLayout;
      FrameLayout flFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (flFeedLayout == null) {
        break missingId;
      }

      id = R.id.flUserLayout;
      FrameLayout flUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (flUserLayout == null) {
        break missingId;
      }

      id = R.id.followNumView;
      TextView followNumView = ViewBindings.findChildViewById(rootView, id);
      if (followNumView == null) {
        break missingId;
      }

      id = R.id.idEnterMyRoom;
      LinearLayout idEnterMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (idEnterMyRoom == null) {
        break missingId;
      }

      id = R.id.imageAvatarInfoView;
      // This lookup and the one for uiLoginSuccessImageView need the layout to declare exactly
      // that class or a subclass, or the assignment cast fails.
      SVGAImageView imageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarInfoView == null) {
        break missingId;
      }

      id = R.id.ivCopyView;
      ImageView ivCopyView = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyView == null) {
        break missingId;
      }

      id = R.id.ivFeedPetView;
      ImageView ivFeedPetView = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPetView == null) {
        break missingId;
      }

      id = R.id.llDressUpMallLayout;
      LinearLayout llDressUpMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDressUpMallLayout == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollowYout;
      LinearLayout llFollowYout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowYout == null) {
        break missingId;
      }

      id = R.id.llLikeLayout;
      LinearLayout llLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.llMineContain;
      LinearLayout llMineContain = ViewBindings.findChildViewById(rootView, id);
      if (llMineContain == null) {
        break missingId;
      }

      id = R.id.llMyGuildHallLayout;
      LinearLayout llMyGuildHallLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyGuildHallLayout == null) {
        break missingId;
      }

      id = R.id.llMyWalletLayout;
      LinearLayout llMyWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyWalletLayout == null) {
        break missingId;
      }

      id = R.id.llOpenJuwei;
      LinearLayout llOpenJuwei = ViewBindings.findChildViewById(rootView, id);
      if (llOpenJuwei == null) {
        break missingId;
      }

      id = R.id.rvMineView;
      RecyclerView rvMineView = ViewBindings.findChildViewById(rootView, id);
      if (rvMineView == null) {
        break missingId;
      }

      id = R.id.shapeEditView;
      ShapeLinearLayout shapeEditView = ViewBindings.findChildViewById(rootView, id);
      if (shapeEditView == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUidView;
      TextView tvUidView = ViewBindings.findChildViewById(rootView, id);
      if (tvUidView == null) {
        break missingId;
      }

      id = R.id.uiLoginSuccessImageView;
      RoundImageView uiLoginSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiLoginSuccessImageView == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the inflated root to
      // be a FrameLayout, and the arguments must stay in parameter order because many share a
      // type, so a swap would still compile.
      return new FragmentUserBinding((FrameLayout) rootView, collectionRoomNumView, fansNumView,
          flFeedLayout, flUserLayout, followNumView, idEnterMyRoom, imageAvatarInfoView,
          ivCopyView, ivFeedPetView, llDressUpMallLayout, llFans, llFollowYout, llLikeLayout,
          llMineContain, llMyGuildHallLayout, llMyWalletLayout, llOpenJuwei, rvMineView,
          shapeEditView, tvNickName, tvUidView, uiLoginSuccessImageView);
    }
    // getResourceName expands the int id into its package:type/entry name so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view path ends here, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
