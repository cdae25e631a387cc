/*
 * Inflates or wraps the fragment_ranking_contribution layout under a LinearLayout root and holds
 * fourteen required children. These are three FrameLayouts, a SmartRefreshLayout around a
 * RecyclerView, and a name text, a value text and a RoundImageView for each of the slots One, Two
 * and Three. Both inflate overloads end in bind. bind checks the ids in alphabetical order and
 * throws on the first one missing, so a returned object has every field filled.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankingContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id fl_01, and the same goes for fl02 and fl03 with fl_02 and fl_03; the
   * underscore in the id name is dropped in the field name.
   */
  @NonNull
  public final FrameLayout fl01;

  @NonNull
  public final FrameLayout fl02;

  @NonNull
  public final FrameLayout fl03;

  /**
   * A SmartRefreshLayout from an outside library; bind only finds it and holds it, and any refresh
   * setup happens elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView rvRecommonedView;

  @NonNull
  public final TextView tvOneNickName;

  @NonNull
  public final TextView tvOneValue;

  @NonNull
  public final TextView tvThreeNickName;

  @NonNull
  public final TextView tvThreeValue;

  @NonNull
  public final TextView tvTwoNickName;

  @NonNull
  public final TextView tvTwoValue;

  /**
   * Slot fields are ordered alphabetically by id, so Three comes before Two in the fields, the
   * lookups and the constructor parameters.
   */
  @NonNull
  public final RoundImageView uiOneImageView;

  @NonNull
  public final RoundImageView uiThreeImageView;

  @NonNull
  public final RoundImageView uiTwoImageView;

  /**
   * The six TextView parameters and the three RoundImageView parameters share types, so a swap,
   * for instance between tvThreeValue and tvTwoValue, would compile and quietly bind the wrong
   * slot; keep this order matched with the call in bind.
   */
  private FragmentRankingContributionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fl01, @NonNull FrameLayout fl02, @NonNull FrameLayout fl03,
      @NonNull SmartRefreshLayout listSmartRefresh, @NonNull RecyclerView rvRecommonedView,
      @NonNull TextView tvOneNickName, @NonNull TextView tvOneValue,
      @NonNull TextView tvThreeNickName, @NonNull TextView tvThreeValue,
      @NonNull TextView tvTwoNickName, @NonNull TextView tvTwoValue,
      @NonNull RoundImageView uiOneImageView, @NonNull RoundImageView uiThreeImageView,
      @NonNull RoundImageView uiTwoImageView) {
    this.rootView = rootView;
    this.fl01 = fl01;
    this.fl02 = fl02;
    this.fl03 = fl03;
    this.listSmartRefresh = listSmartRefresh;
    this.rvRecommonedView = rvRecommonedView;
    this.tvOneNickName = tvOneNickName;
    this.tvOneValue = tvOneValue;
    this.tvThreeNickName = tvThreeNickName;
    this.tvThreeValue = tvThreeValue;
    this.tvTwoNickName = tvTwoNickName;
    this.tvTwoValue = tvTwoValue;
    this.uiOneImageView = uiOneImageView;
    this.uiThreeImageView = uiThreeImageView;
    this.uiTwoImageView = uiTwoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root that has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own LinearLayout and not parent, while parent
    // still shapes its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ranking_contribution, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingContributionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each found view is cast to its declared type on assignment, so an id that resolves to a view
    // of a different class, such as a TextView under uiOneImageView, throws ClassCastException
    // rather than the missing-view exception.
    missingId: {
      id = R.id.fl_01;
      FrameLayout fl01 = ViewBindings.findChildViewById(rootView, id);
      if (fl01 == null) {
        break missingId;
      }

      id = R.id.fl_02;
      FrameLayout fl02 = ViewBindings.findChildViewById(rootView, id);
      if (fl02 == null) {
        break missingId;
      }

      id = R.id.fl_03;
      FrameLayout fl03 = ViewBindings.findChildViewById(rootView, id);
      if (fl03 == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvRecommonedView;
      RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommonedView == null) {
        break missingId;
      }

      // The One, Three and Two nickname and value views are checked in that alphabetical order, so
      // if tvOneValue and tvTwoValue were both missing, only tvOneValue would be reported.
      id = R.id.tvOneNickName;
      TextView tvOneNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNickName == null) {
        break missingId;
      }

      id = R.id.tvOneValue;
      TextView tvOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOneValue == null) {
        break missingId;
      }

      id = R.id.tvThreeNickName;
      TextView tvThreeNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNickName == null) {
        break missingId;
      }

      id = R.id.tvThreeValue;
      TextView tvThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeValue == null) {
        break missingId;
      }

      id = R.id.tvTwoNickName;
      TextView tvTwoNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNickName == null) {
        break missingId;
      }

      id = R.id.tvTwoValue;
      TextView tvTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoValue == null) {
        break missingId;
      }

      id = R.id.uiOneImageView;
      RoundImageView uiOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiOneImageView == null) {
        break missingId;
      }

      id = R.id.uiThreeImageView;
      RoundImageView uiThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiThreeImageView == null) {
        break missingId;
      }

      id = R.id.uiTwoImageView;
      RoundImageView uiTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (uiTwoImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; each argument lines
      // up by position with the constructor parameters above.
      return new FragmentRankingContributionBinding((LinearLayout) rootView, fl01, fl02, fl03,
          listSmartRefresh, rvRecommonedView, tvOneNickName, tvOneValue, tvThreeNickName,
          tvThreeValue, tvTwoNickName, tvTwoValue, uiOneImageView, uiThreeImageView,
          uiTwoImageView);
    }
    // id holds the value of the lookup that failed, because each id is assigned just before its
    // own lookup and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
