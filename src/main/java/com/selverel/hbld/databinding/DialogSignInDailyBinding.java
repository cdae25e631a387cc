/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and exposes thirty of its child
 * views as typed, non-null fields. The children come in numbered groups: seven RecyclerViews,
 * seven ShapeLinearLayouts, seven ShapeTextViews and seven more ShapeLinearLayouts, plus a close
 * image and a ShapeTextView named shapeSignIn. Each inflate overload delegates to bind, which
 * finds every child by resource id and builds the holder only if all thirty exist; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;

public final class DialogSignInDailyBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and is set once from the child with the id of the
   * same name.
   */
  @NonNull
  public final ImageView ivCloseThis;

  /**
   * Seven RecyclerViews, one per number word from One to Seven. Fields are declared in
   * alphabetical order of their names, not numeric order, so Five comes first and Two comes last;
   * code that walks them as a sequence has to list them explicitly.
   */
  @NonNull
  public final RecyclerView rvFiveView;

  @NonNull
  public final RecyclerView rvFourView;

  @NonNull
  public final RecyclerView rvOneView;

  @NonNull
  public final RecyclerView rvSevenView;

  @NonNull
  public final RecyclerView rvSixView;

  @NonNull
  public final RecyclerView rvThreeView;

  @NonNull
  public final RecyclerView rvTwoView;

  /**
   * Seven ShapeLinearLayouts named by the same number words. Alphabetical ordering places
   * shapeSignIn, a ShapeTextView, between the Seven and Six layouts.
   */
  @NonNull
  public final ShapeLinearLayout shapeFiveLayout;

  @NonNull
  public final ShapeLinearLayout shapeFourLayout;

  @NonNull
  public final ShapeLinearLayout shapeOneLayout;

  @NonNull
  public final ShapeLinearLayout shapeSevenLayout;

  @NonNull
  public final ShapeTextView shapeSignIn;

  @NonNull
  public final ShapeLinearLayout shapeSixLayout;

  @NonNull
  public final ShapeLinearLayout shapeThreeLayout;

  @NonNull
  public final ShapeLinearLayout shapeTwoLayout;

  /**
   * Seven ShapeTextViews sharing the Xingqi prefix, one for each number word One to Seven, in the
   * same alphabetical order as the groups above.
   */
  @NonNull
  public final ShapeTextView shapeXingqiFiveView;

  @NonNull
  public final ShapeTextView shapeXingqiFourView;

  @NonNull
  public final ShapeTextView shapeXingqiOneView;

  @NonNull
  public final ShapeTextView shapeXingqiSevenView;

  @NonNull
  public final ShapeTextView shapeXingqiSixView;

  @NonNull
  public final ShapeTextView shapeXingqiThreeView;

  @NonNull
  public final ShapeTextView shapeXingqiTwoView;

  /**
   * Seven ShapeLinearLayouts with the shapelIneXingBase prefix. Only six carry a number word (Two
   * to Seven); this first one has none, so the numbers cannot be built from a single name pattern.
   */
  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseColorLayout;

  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseFiveColorLayout;

  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseFourColorLayout;

  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseSevenColorLayout;

  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseSixColorLayout;

  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseThreeColorLayout;

  @NonNull
  public final ShapeLinearLayout shapelIneXingBaseTwoColorLayout;

  /**
   * Private, so a holder can only come from bind, which has already checked every argument for
   * null. The parameter order matches the field order, which keeps the long argument list at the
   * call site in bind aligned.
   */
  private DialogSignInDailyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseThis,
      @NonNull RecyclerView rvFiveView, @NonNull RecyclerView rvFourView,
      @NonNull RecyclerView rvOneView, @NonNull RecyclerView rvSevenView,
      @NonNull RecyclerView rvSixView, @NonNull RecyclerView rvThreeView,
      @NonNull RecyclerView rvTwoView, @NonNull ShapeLinearLayout shapeFiveLayout,
      @NonNull ShapeLinearLayout shapeFourLayout, @NonNull ShapeLinearLayout shapeOneLayout,
      @NonNull ShapeLinearLayout shapeSevenLayout, @NonNull ShapeTextView shapeSignIn,
      @NonNull ShapeLinearLayout shapeSixLayout, @NonNull ShapeLinearLayout shapeThreeLayout,
      @NonNull ShapeLinearLayout shapeTwoLayout, @NonNull ShapeTextView shapeXingqiFiveView,
      @NonNull ShapeTextView shapeXingqiFourView, @NonNull ShapeTextView shapeXingqiOneView,
      @NonNull ShapeTextView shapeXingqiSevenView, @NonNull ShapeTextView shapeXingqiSixView,
      @NonNull ShapeTextView shapeXingqiThreeView, @NonNull ShapeTextView shapeXingqiTwoView,
      @NonNull ShapeLinearLayout shapelIneXingBaseColorLayout,
      @NonNull ShapeLinearLayout shapelIneXingBaseFiveColorLayout,
      @NonNull ShapeLinearLayout shapelIneXingBaseFourColorLayout,
      @NonNull ShapeLinearLayout shapelIneXingBaseSevenColorLayout,
      @NonNull ShapeLinearLayout shapelIneXingBaseSixColorLayout,
      @NonNull ShapeLinearLayout shapelIneXingBaseThreeColorLayout,
      @NonNull ShapeLinearLayout shapelIneXingBaseTwoColorLayout) {
    this.rootView = rootView;
    this.ivCloseThis = ivCloseThis;
    this.rvFiveView = rvFiveView;
    this.rvFourView = rvFourView;
    this.rvOneView = rvOneView;
    this.rvSevenView = rvSevenView;
    this.rvSixView = rvSixView;
    this.rvThreeView = rvThreeView;
    this.rvTwoView = rvTwoView;
    this.shapeFiveLayout = shapeFiveLayout;
    this.shapeFourLayout = shapeFourLayout;
    this.shapeOneLayout = shapeOneLayout;
    this.shapeSevenLayout = shapeSevenLayout;
    this.shapeSignIn = shapeSignIn;
    this.shapeSixLayout = shapeSixLayout;
    this.shapeThreeLayout = shapeThreeLayout;
    this.shapeTwoLayout = shapeTwoLayout;
    this.shapeXingqiFiveView = shapeXingqiFiveView;
    this.shapeXingqiFourView = shapeXingqiFourView;
    this.shapeXingqiOneView = shapeXingqiOneView;
    this.shapeXingqiSevenView = shapeXingqiSevenView;
    this.shapeXingqiSixView = shapeXingqiSixView;
    this.shapeXingqiThreeView = shapeXingqiThreeView;
    this.shapeXingqiTwoView = shapeXingqiTwoView;
    this.shapelIneXingBaseColorLayout = shapelIneXingBaseColorLayout;
    this.shapelIneXingBaseFiveColorLayout = shapelIneXingBaseFiveColorLayout;
    this.shapelIneXingBaseFourColorLayout = shapelIneXingBaseFourColorLayout;
    this.shapelIneXingBaseSevenColorLayout = shapelIneXingBaseSevenColorLayout;
    this.shapelIneXingBaseSixColorLayout = shapelIneXingBaseSixColorLayout;
    this.shapelIneXingBaseThreeColorLayout = shapelIneXingBaseThreeColorLayout;
    this.shapelIneXingBaseTwoColorLayout = shapelIneXingBaseTwoColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root reference, the view to hand to a dialog as its content.
    return rootView;
  }

  @NonNull
  public static DialogSignInDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, so the caller
    // must supply its own when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams of the parent's type for the root, while
    // attach is left false so it happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_sign_in_daily, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the holder wraps the same root that was added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSignInDailyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null result from any lookup breaks out of this block with id still set to the id that
    // failed. That skips the constructor and reaches the exception after the block.
    missingId: {
      id = R.id.ivCloseThis;
      // Lookups follow the field order and stop at the first miss. For example, if both rvOneView
      // and rvTwoView were absent, rvOneView is checked third among the RecyclerViews, before
      // rvTwoView, so only rvOneView is reported.
      ImageView ivCloseThis = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseThis == null) {
        break missingId;
      }

      id = R.id.rvFiveView;
      RecyclerView rvFiveView = ViewBindings.findChildViewById(rootView, id);
      if (rvFiveView == null) {
        break missingId;
      }

      id = R.id.rvFourView;
      RecyclerView rvFourView = ViewBindings.findChildViewById(rootView, id);
      if (rvFourView == null) {
        break missingId;
      }

      id = R.id.rvOneView;
      RecyclerView rvOneView = ViewBindings.findChildViewById(rootView, id);
      if (rvOneView == null) {
        break missingId;
      }

      id = R.id.rvSevenView;
      RecyclerView rvSevenView = ViewBindings.findChildViewById(rootView, id);
      if (rvSevenView == null) {
        break missingId;
      }

      id = R.id.rvSixView;
      RecyclerView rvSixView = ViewBindings.findChildViewById(rootView, id);
      if (rvSixView == null) {
        break missingId;
      }

      id = R.id.rvThreeView;
      RecyclerView rvThreeView = ViewBindings.findChildViewById(rootView, id);
      if (rvThreeView == null) {
        break missingId;
      }

      id = R.id.rvTwoView;
      RecyclerView rvTwoView = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoView == null) {
        break missingId;
      }

      id = R.id.shapeFiveLayout;
      ShapeLinearLayout shapeFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeFiveLayout == null) {
        break missingId;
      }

      id = R.id.shapeFourLayout;
      ShapeLinearLayout shapeFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeFourLayout == null) {
        break missingId;
      }

      id = R.id.shapeOneLayout;
      ShapeLinearLayout shapeOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeOneLayout == null) {
        break missingId;
      }

      id = R.id.shapeSevenLayout;
      ShapeLinearLayout shapeSevenLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeSevenLayout == null) {
        break missingId;
      }

      id = R.id.shapeSignIn;
      // A view with this id but a different class would not give null here; the typed assignment
      // fails with ClassCastException instead, so type mismatches surface as a different error
      // than missing views.
      ShapeTextView shapeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (shapeSignIn == null) {
        break missingId;
      }

      id = R.id.shapeSixLayout;
      ShapeLinearLayout shapeSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeSixLayout == null) {
        break missingId;
      }

      id = R.id.shapeThreeLayout;
      ShapeLinearLayout shapeThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeThreeLayout == null) {
        break missingId;
      }

      id = R.id.shapeTwoLayout;
      ShapeLinearLayout shapeTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeTwoLayout == null) {
        break missingId;
      }

      id = R.id.shapeXingqiFiveView;
      ShapeTextView shapeXingqiFiveView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiFiveView == null) {
        break missingId;
      }

      id = R.id.shapeXingqiFourView;
      ShapeTextView shapeXingqiFourView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiFourView == null) {
        break missingId;
      }

      id = R.id.shapeXingqiOneView;
      ShapeTextView shapeXingqiOneView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiOneView == null) {
        break missingId;
      }

      id = R.id.shapeXingqiSevenView;
      ShapeTextView shapeXingqiSevenView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiSevenView == null) {
        break missingId;
      }

      id = R.id.shapeXingqiSixView;
      ShapeTextView shapeXingqiSixView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiSixView == null) {
        break missingId;
      }

      id = R.id.shapeXingqiThreeView;
      ShapeTextView shapeXingqiThreeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiThreeView == null) {
        break missingId;
      }

      id = R.id.shapeXingqiTwoView;
      ShapeTextView shapeXingqiTwoView = ViewBindings.findChildViewById(rootView, id);
      if (shapeXingqiTwoView == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseColorLayout;
      // This lookup and the six after it cover the shapelIneXingBase group; this unnumbered one is
      // checked first because it sorts ahead of the numbered names.
      ShapeLinearLayout shapelIneXingBaseColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseColorLayout == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseFiveColorLayout;
      ShapeLinearLayout shapelIneXingBaseFiveColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseFiveColorLayout == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseFourColorLayout;
      ShapeLinearLayout shapelIneXingBaseFourColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseFourColorLayout == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseSevenColorLayout;
      ShapeLinearLayout shapelIneXingBaseSevenColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseSevenColorLayout == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseSixColorLayout;
      ShapeLinearLayout shapelIneXingBaseSixColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseSixColorLayout == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseThreeColorLayout;
      ShapeLinearLayout shapelIneXingBaseThreeColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseThreeColorLayout == null) {
        break missingId;
      }

      id = R.id.shapelIneXingBaseTwoColorLayout;
      ShapeLinearLayout shapelIneXingBaseTwoColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapelIneXingBaseTwoColorLayout == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned a view. The cast assumes the root view is a
      // LinearLayout and throws ClassCastException if it is not.
      return new DialogSignInDailyBinding((LinearLayout) rootView, ivCloseThis, rvFiveView,
          rvFourView, rvOneView, rvSevenView, rvSixView, rvThreeView, rvTwoView, shapeFiveLayout,
          shapeFourLayout, shapeOneLayout, shapeSevenLayout, shapeSignIn, shapeSixLayout,
          shapeThreeLayout, shapeTwoLayout, shapeXingqiFiveView, shapeXingqiFourView,
          shapeXingqiOneView, shapeXingqiSevenView, shapeXingqiSixView, shapeXingqiThreeView,
          shapeXingqiTwoView, shapelIneXingBaseColorLayout, shapelIneXingBaseFiveColorLayout,
          shapelIneXingBaseFourColorLayout, shapelIneXingBaseSevenColorLayout,
          shapelIneXingBaseSixColorLayout, shapelIneXingBaseThreeColorLayout,
          shapelIneXingBaseTwoColorLayout);
    }
    // Converts the failing numeric id into its package:type/entry name. For example, a missing
    // ivCloseThis gives a message ending in ":id/ivCloseThis", which points straight at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
