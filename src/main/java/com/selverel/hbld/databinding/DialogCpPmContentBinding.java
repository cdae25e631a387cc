/*
 * Binds the dialog_cp_pm_content layout: a ShapeLinearLayout root holding two ShapeEditTexts, an
 * ImageView, a TextView, and three numbered ShapeFrameLayouts with three numbered RoundImageViews.
 * Callers obtain a binding through inflate, which inflates the layout, optionally adds it to a
 * parent, and then calls bind; bind can also be given a root that was inflated elsewhere. bind
 * resolves all ten children by id, one after another, and a missing child stops the lookups and
 * raises a NullPointerException naming its id. Every field is final and set once in the private
 * constructor, so a binding always refers to the views of one inflated root.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

  public final class DialogCpPmContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etPMContentView;

  @NonNull
  public final ImageView ivSumbitView;

  @NonNull
  public final ShapeEditText shTextviewQpView;

  @NonNull
  public final ShapeFrameLayout shXxz01;

  @NonNull
  public final ShapeFrameLayout shXxz02;

  @NonNull
  public final ShapeFrameLayout shXxz03;

  @NonNull
  public final TextView tvAddXxzView;

  @NonNull
  public final RoundImageView xxz01;

  @NonNull
  public final RoundImageView xxz02;

  @NonNull
  public final RoundImageView xxz03;

  /**
   * Parameters follow the order in which bind looks the children up, and each is stored unchanged
   * in the field of the same name.
   */
  private DialogCpPmContentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etPMContentView, @NonNull ImageView ivSumbitView,
      @NonNull ShapeEditText shTextviewQpView, @NonNull ShapeFrameLayout shXxz01,
      @NonNull ShapeFrameLayout shXxz02, @NonNull ShapeFrameLayout shXxz03,
      @NonNull TextView tvAddXxzView, @NonNull RoundImageView xxz01,
      @NonNull RoundImageView xxz02, @NonNull RoundImageView xxz03) {
    this.rootView = rootView;
    this.etPMContentView = etPMContentView;
    this.ivSumbitView = ivSumbitView;
    this.shTextviewQpView = shTextviewQpView;
    this.shXxz01 = shXxz01;
    this.shXxz02 = shXxz02;
    this.shXxz03 = shXxz03;
    this.tvAddXxzView = tvAddXxzView;
    this.xxz01 = xxz01;
    this.xxz02 = xxz02;
    this.xxz03 = xxz03;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpPmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpPmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation; attaching is done
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cp_pm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpPmContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order, and id is reassigned before each one so that a break
    // leaves it on the id that failed; if shXxz02 is absent, the first four children have been
    // found and the last five are never searched.
    missingId: {
      id = R.id.etPMContentView;
      ShapeEditText etPMContentView = ViewBindings.findChildViewById(rootView, id);
      if (etPMContentView == null) {
        break missingId;
      }

      id = R.id.ivSumbitView;
      ImageView ivSumbitView = ViewBindings.findChildViewById(rootView, id);
      if (ivSumbitView == null) {
        break missingId;
      }

      id = R.id.shTextviewQpView;
      ShapeEditText shTextviewQpView = ViewBindings.findChildViewById(rootView, id);
      if (shTextviewQpView == null) {
        break missingId;
      }

      // The three ShapeFrameLayouts and the three RoundImageViews are separate ids, each looked up
      // on its own, so all six must be present in the layout.
      id = R.id.shXxz01;
      ShapeFrameLayout shXxz01 = ViewBindings.findChildViewById(rootView, id);
      if (shXxz01 == null) {
        break missingId;
      }

      id = R.id.shXxz02;
      ShapeFrameLayout shXxz02 = ViewBindings.findChildViewById(rootView, id);
      if (shXxz02 == null) {
        break missingId;
      }

      id = R.id.shXxz03;
      ShapeFrameLayout shXxz03 = ViewBindings.findChildViewById(rootView, id);
      if (shXxz03 == null) {
        break missingId;
      }

      id = R.id.tvAddXxzView;
      TextView tvAddXxzView = ViewBindings.findChildViewById(rootView, id);
      if (tvAddXxzView == null) {
        break missingId;
      }

      id = R.id.xxz01;
      RoundImageView xxz01 = ViewBindings.findChildViewById(rootView, id);
      if (xxz01 == null) {
        break missingId;
      }

      id = R.id.xxz02;
      RoundImageView xxz02 = ViewBindings.findChildViewById(rootView, id);
      if (xxz02 == null) {
        break missingId;
      }

      id = R.id.xxz03;
      RoundImageView xxz03 = ViewBindings.findChildViewById(rootView, id);
      if (xxz03 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast also requires the
      // layout's root to be a ShapeLinearLayout.
      return new DialogCpPmContentBinding((ShapeLinearLayout) rootView, etPMContentView,
          ivSumbitView, shTextviewQpView, shXxz01, shXxz02, shXxz03, tvAddXxzView, xxz01, xxz02,
          xxz03);
    }
    // The numeric id is converted to its resource name so the message shows the id as written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
