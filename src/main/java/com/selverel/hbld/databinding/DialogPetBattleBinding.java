/*
 * Gives typed access to the thirteen child views of the dialog_pet_battle layout, rooted at a
 * RoundFrameLayout: an edit field, a tab layout, a background frame, five images, a horizontal
 * progress bar and four text views. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in declaration order and stops at the first missing one with a
 * NullPointerException naming it. A binding therefore exists only when all thirteen views were
 * found, and because its fields are final they keep pointing at the same views for the binding's
 * lifetime.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.view.ShapeEditText;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.selverel.hbld.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class DialogPetBattleBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ShapeEditText battleNumberTextView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivAddView;

  @NonNull
  public final ImageView ivCzView;

  @NonNull
  public final ImageView ivInView;

  @NonNull
  public final ImageView ivPetImageView;

  @NonNull
  public final ImageView ivQuestionView;

  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBar;

  @NonNull
  public final TextView tvAmoutYue;

  @NonNull
  public final TextView tvCoinView;

  @NonNull
  public final TextView tvPrograssView;

  @NonNull
  public final TextView tvYczC;

  /**
   * Takes the views in the same order that bind looks them up; private so only bind, after its
   * null checks, can create an instance.
   */
  private DialogPetBattleBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ShapeEditText battleNumberTextView, @NonNull DslTabLayout dslTabLayout,
      @NonNull FrameLayout flBg, @NonNull ImageView ivAddView, @NonNull ImageView ivCzView,
      @NonNull ImageView ivInView, @NonNull ImageView ivPetImageView,
      @NonNull ImageView ivQuestionView, @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBar,
      @NonNull TextView tvAmoutYue, @NonNull TextView tvCoinView, @NonNull TextView tvPrograssView,
      @NonNull TextView tvYczC) {
    this.rootView = rootView;
    this.battleNumberTextView = battleNumberTextView;
    this.dslTabLayout = dslTabLayout;
    this.flBg = flBg;
    this.ivAddView = ivAddView;
    this.ivCzView = ivCzView;
    this.ivInView = ivInView;
    this.ivPetImageView = ivPetImageView;
    this.ivQuestionView = ivQuestionView;
    this.pbZzHorizontalProgressBar = pbZzHorizontalProgressBar;
    this.tvAmoutYue = tvAmoutYue;
    this.tvCoinView = tvCoinView;
    this.tvPrograssView = tvPrograssView;
    this.tvYczC = tvYczC;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPetBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPetBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; it is added to parent only
    // in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pet_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPetBattleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.battleNumberTextView;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than returning null.
      ShapeEditText battleNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (battleNumberTextView == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivAddView;
      ImageView ivAddView = ViewBindings.findChildViewById(rootView, id);
      if (ivAddView == null) {
        break missingId;
      }

      id = R.id.ivCzView;
      ImageView ivCzView = ViewBindings.findChildViewById(rootView, id);
      if (ivCzView == null) {
        break missingId;
      }

      id = R.id.ivInView;
      ImageView ivInView = ViewBindings.findChildViewById(rootView, id);
      if (ivInView == null) {
        break missingId;
      }

      id = R.id.ivPetImageView;
      ImageView ivPetImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivPetImageView == null) {
        break missingId;
      }

      id = R.id.ivQuestionView;
      ImageView ivQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionView == null) {
        break missingId;
      }

      id = R.id.pbZzHorizontalProgressBar;
      ZzHorizontalProgressBar pbZzHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAmoutYue;
      TextView tvAmoutYue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmoutYue == null) {
        break missingId;
      }

      id = R.id.tvCoinView;
      TextView tvCoinView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinView == null) {
        break missingId;
      }

      id = R.id.tvPrograssView;
      TextView tvPrograssView = ViewBindings.findChildViewById(rootView, id);
      if (tvPrograssView == null) {
        break missingId;
      }

      id = R.id.tvYczC;
      TextView tvYczC = ViewBindings.findChildViewById(rootView, id);
      if (tvYczC == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a RoundFrameLayout for
      // the cast to pass.
      return new DialogPetBattleBinding((RoundFrameLayout) rootView, battleNumberTextView,
          dslTabLayout, flBg, ivAddView, ivCzView, ivInView, ivPetImageView, ivQuestionView,
          pbZzHorizontalProgressBar, tvAmoutYue, tvCoinView, tvPrograssView, tvYczC);
    }
    // id holds the id that failed: for example, if ivCzView and tvYczC are both missing, the
    // message names ivCzView, because the search stops at the first one it cannot find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
