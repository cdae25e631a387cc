/*
 * Binds the item_pubic_scarn_push_message layout to typed fields so callers can reach its views
 * without looking up ids themselves. inflate builds the view tree from the layout resource, adds
 * it to a parent only when asked, and hands the root to bind. bind looks up each of twenty-one
 * child views by id under that root, in a fixed order, and then either returns a binding that
 * holds all of them or throws naming the first id it could not find. The binding only stores
 * references, and all fields are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;
import com.selverel.hbld.widge.NenoTextview;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was found under the root when bind ran.
 */
public final class ItemPubicScarnPushMessageBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; its static type is
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a descendant of rootView matched by id in bind; none is null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivEmjoView;

  @NonNull
  public final ImageView ivGuaJian;

  @NonNull
  public final ImageView ivGuanmingTubiao;

  @NonNull
  public final ImageView ivJuewei;

  @NonNull
  public final ImageView ivMeiliDengji;

  @NonNull
  public final RoundImageView ivNickImageView;

  @NonNull
  public final ImageView ivShenfen;

  @NonNull
  public final ImageView ivTouxian;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llNameTi;

  @NonNull
  public final LinearLayout llTouxiangkuang;

  @NonNull
  public final RoundImageView rvRecommonedView;

  @NonNull
  public final ShapeTextView shapeJoinView;

  @NonNull
  public final ShapeFrameLayout shapeMessageView;

  @NonNull
  public final ShapeTextView shapeTagView;

  @NonNull
  public final NenoTextview tvGuanMing;

  @NonNull
  public final TextView tvMessageView;

  @NonNull
  public final FrameLayout tvMessageViewDian9Layout;

  @NonNull
  public final NenoTextview tvNickNme;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Reached only from bind after every lookup succeeded; the arguments arrive in the same order as
   * the fields are declared.
   */
  private ItemPubicScarnPushMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmjoView, @NonNull ImageView ivGuaJian,
      @NonNull ImageView ivGuanmingTubiao, @NonNull ImageView ivJuewei,
      @NonNull ImageView ivMeiliDengji, @NonNull RoundImageView ivNickImageView,
      @NonNull ImageView ivShenfen, @NonNull ImageView ivTouxian, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llNameTi, @NonNull LinearLayout llTouxiangkuang,
      @NonNull RoundImageView rvRecommonedView, @NonNull ShapeTextView shapeJoinView,
      @NonNull ShapeFrameLayout shapeMessageView, @NonNull ShapeTextView shapeTagView,
      @NonNull NenoTextview tvGuanMing, @NonNull TextView tvMessageView,
      @NonNull FrameLayout tvMessageViewDian9Layout, @NonNull NenoTextview tvNickNme,
      @NonNull TextView tvNumberCount, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.ivEmjoView = ivEmjoView;
    this.ivGuaJian = ivGuaJian;
    this.ivGuanmingTubiao = ivGuanmingTubiao;
    this.ivJuewei = ivJuewei;
    this.ivMeiliDengji = ivMeiliDengji;
    this.ivNickImageView = ivNickImageView;
    this.ivShenfen = ivShenfen;
    this.ivTouxian = ivTouxian;
    this.llBg = llBg;
    this.llNameTi = llNameTi;
    this.llTouxiangkuang = llTouxiangkuang;
    this.rvRecommonedView = rvRecommonedView;
    this.shapeJoinView = shapeJoinView;
    this.shapeMessageView = shapeMessageView;
    this.shapeTagView = shapeTagView;
    this.tvGuanMing = tvGuanMing;
    this.tvMessageView = tvMessageView;
    this.tvMessageViewDian9Layout = tvMessageViewDian9Layout;
    this.tvNickNme = tvNickNme;
    this.tvNumberCount = tvNumberCount;
    this.tvRoomName = tvRoomName;
  }

  /**
   * Returns the object that was given to bind, not a copy; this is the view to add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root's XML layout
   * attributes are not turned into LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ItemPubicScarnPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubicScarnPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent without adding the view; adding is done separately below.
    View root = inflater.inflate(R.layout.item_pubic_scarn_push_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing child id throws
    // here as well.
    return bind(root);
  }

  @NonNull
  public static ItemPubicScarnPushMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names exactly the view that
      // was missing.
      id = R.id.ivEmjoView;
      ImageView ivEmjoView = ViewBindings.findChildViewById(rootView, id);
      if (ivEmjoView == null) {
        break missingId;
      }

      id = R.id.ivGuaJian;
      ImageView ivGuaJian = ViewBindings.findChildViewById(rootView, id);
      if (ivGuaJian == null) {
        break missingId;
      }

      id = R.id.ivGuanmingTubiao;
      ImageView ivGuanmingTubiao = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanmingTubiao == null) {
        break missingId;
      }

      id = R.id.ivJuewei;
      ImageView ivJuewei = ViewBindings.findChildViewById(rootView, id);
      if (ivJuewei == null) {
        break missingId;
      }

      id = R.id.ivMeiliDengji;
      ImageView ivMeiliDengji = ViewBindings.findChildViewById(rootView, id);
      if (ivMeiliDengji == null) {
        break missingId;
      }

      id = R.id.ivNickImageView;
      RoundImageView ivNickImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivNickImageView == null) {
        break missingId;
      }

      id = R.id.ivShenfen;
      ImageView ivShenfen = ViewBindings.findChildViewById(rootView, id);
      if (ivShenfen == null) {
        break missingId;
      }

      id = R.id.ivTouxian;
      ImageView ivTouxian = ViewBindings.findChildViewById(rootView, id);
      if (ivTouxian == null) {
        break missingId;
      }

      // Example: if every view up to ivTouxian is found but llBg is not, the break leaves id equal
      // to R.id.llBg, the message ends with id/llBg, and the ten lookups after it never run.
      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llNameTi;
      LinearLayout llNameTi = ViewBindings.findChildViewById(rootView, id);
      if (llNameTi == null) {
        break missingId;
      }

      id = R.id.llTouxiangkuang;
      LinearLayout llTouxiangkuang = ViewBindings.findChildViewById(rootView, id);
      if (llTouxiangkuang == null) {
        break missingId;
      }

      id = R.id.rvRecommonedView;
      RoundImageView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      id = R.id.shapeJoinView;
      ShapeTextView shapeJoinView = ViewBindings.findChildViewById(rootView, id);
      if (shapeJoinView == null) {
        break missingId;
      }

      id = R.id.shapeMessageView;
      ShapeFrameLayout shapeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeMessageView == null) {
        break missingId;
      }

      id = R.id.shapeTagView;
      ShapeTextView shapeTagView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTagView == null) {
        break missingId;
      }

      id = R.id.tvGuanMing;
      NenoTextview tvGuanMing = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanMing == null) {
        break missingId;
      }

      id = R.id.tvMessageView;
      TextView tvMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageView == null) {
        break missingId;
      }

      id = R.id.tvMessageViewDian9Layout;
      FrameLayout tvMessageViewDian9Layout = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageViewDian9Layout == null) {
        break missingId;
      }

      id = R.id.tvNickNme;
      NenoTextview tvNickNme = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNme == null) {
        break missingId;
      }

      id = R.id.tvNumberCount;
      TextView tvNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // All twenty-one lookups passed; the root is cast to LinearLayout only now, so a root of the
      // wrong type gives a ClassCastException rather than the missing-view message.
      return new ItemPubicScarnPushMessageBinding((LinearLayout) rootView, ivEmjoView, ivGuaJian,
          ivGuanmingTubiao, ivJuewei, ivMeiliDengji, ivNickImageView, ivShenfen, ivTouxian, llBg,
          llNameTi, llTouxiangkuang, rvRecommonedView, shapeJoinView, shapeMessageView,
          shapeTagView, tvGuanMing, tvMessageView, tvMessageViewDian9Layout, tvNickNme,
          tvNumberCount, tvRoomName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull return; only the first missing id
    // is ever reported, even when later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
