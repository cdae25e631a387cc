/*
 * Connects the fragment_noble_title_pager layout to typed fields: two level images, four
 * horizontal progress bars, a permission list, three shape points and four text views. inflate
 * creates the tree and passes its root to bind. bind looks up all fourteen children by id and only
 * then calls the private constructor, so a returned binding has every field set. The lookup order
 * is alphabetical by name rather than the numeric order the names suggest, and the constructor's
 * parameters follow that same order. bind stops at the first child it cannot find and throws
 * NullPointerException naming it.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.selverel.hbld.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * @Desc: <p>FragmentNobleTitlePagerBinding</p>
 */
public final class FragmentNobleTitlePagerBinding implements ViewBinding {
  /**
   * The layout's root, a LinearLayout, returned by getRoot and not counted among the fourteen
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * @Desc: 当前贵族等级
   */
  @NonNull
  public final ImageView ivCurrentLevelImage;

  /**
   * @Desc: 当前贵族等级
   */
  @NonNull
  public final ImageView ivCurrentLevelImageTwo;

  /**
   * @Desc: 贵族进度条
   */
  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBar;

  /**
   * @Desc: 贵族进度条
   */
  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBarFour;

  /**
   * @Desc: 贵族进度条
   */
  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBarThree;

  /**
   * @Desc: 贵族进度条
   */
  @NonNull
  public final ZzHorizontalProgressBar pbZzHorizontalProgressBarTwo;

  /**
   * @Desc: 贵族特权
   */
  @NonNull
  public final RecyclerView rvPermissionView;

  /**
   * The three shape points are taken in the order One, Three, Two, both in bind and in the
   * constructor.
   */
  @NonNull
  public final ShapeView shapeOnePoint;

  @NonNull
  public final ShapeView shapeThreePoint;

  @NonNull
  public final ShapeView shapeTwoPoint;

  /**
   * Like the points, these text views come One, Three, Two in bind and the constructor alike.
   */
  @NonNull
  public final TextView tvHelloOne;

  @NonNull
  public final TextView tvHelloThree;

  @NonNull
  public final TextView tvHelloTwo;

  /**
   * @Desc: 升级还需
   */
  @NonNull
  public final TextView tvShengjihaixuyaoValue;

  /**
   * Several parameters share a type (four progress bars, three shape views, four text views), so
   * swapping two of them still compiles. bind must pass arguments in exactly this order, for
   * example with pbZzHorizontalProgressBarFour second among the bars, not last.
   */
  private FragmentNobleTitlePagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrentLevelImage, @NonNull ImageView ivCurrentLevelImageTwo,
      @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBar,
      @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBarFour,
      @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBarThree,
      @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBarTwo,
      @NonNull RecyclerView rvPermissionView, @NonNull ShapeView shapeOnePoint,
      @NonNull ShapeView shapeThreePoint, @NonNull ShapeView shapeTwoPoint,
      @NonNull TextView tvHelloOne, @NonNull TextView tvHelloThree, @NonNull TextView tvHelloTwo,
      @NonNull TextView tvShengjihaixuyaoValue) {
    this.rootView = rootView;
    this.ivCurrentLevelImage = ivCurrentLevelImage;
    this.ivCurrentLevelImageTwo = ivCurrentLevelImageTwo;
    this.pbZzHorizontalProgressBar = pbZzHorizontalProgressBar;
    this.pbZzHorizontalProgressBarFour = pbZzHorizontalProgressBarFour;
    this.pbZzHorizontalProgressBarThree = pbZzHorizontalProgressBarThree;
    this.pbZzHorizontalProgressBarTwo = pbZzHorizontalProgressBarTwo;
    this.rvPermissionView = rvPermissionView;
    this.shapeOnePoint = shapeOnePoint;
    this.shapeThreePoint = shapeThreePoint;
    this.shapeTwoPoint = shapeTwoPoint;
    this.tvHelloOne = tvHelloOne;
    this.tvHelloThree = tvHelloThree;
    this.tvHelloTwo = tvHelloTwo;
    this.tvShengjihaixuyaoValue = tvShengjihaixuyaoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNobleTitlePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNobleTitlePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for; the parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_noble_title_pager, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNobleTitlePagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that failed to resolve.
    int id;
    // Each step sets id before searching, so a break reports the child that failed. For example,
    // if both level images are found but pbZzHorizontalProgressBar is not, id ends at
    // R.id.pbZzHorizontalProgressBar and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.ivCurrentLevelImage;
      ImageView ivCurrentLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelImage == null) {
        break missingId;
      }

      id = R.id.ivCurrentLevelImageTwo;
      ImageView ivCurrentLevelImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLevelImageTwo == null) {
        break missingId;
      }

      id = R.id.pbZzHorizontalProgressBar;
      ZzHorizontalProgressBar pbZzHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBar == null) {
        break missingId;
      }

      // Four comes before Three and Two here, matching the second progress-bar parameter of the
      // constructor.
      id = R.id.pbZzHorizontalProgressBarFour;
      ZzHorizontalProgressBar pbZzHorizontalProgressBarFour = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBarFour == null) {
        break missingId;
      }

      id = R.id.pbZzHorizontalProgressBarThree;
      ZzHorizontalProgressBar pbZzHorizontalProgressBarThree = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBarThree == null) {
        break missingId;
      }

      id = R.id.pbZzHorizontalProgressBarTwo;
      ZzHorizontalProgressBar pbZzHorizontalProgressBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbZzHorizontalProgressBarTwo == null) {
        break missingId;
      }

      // The permission list lies between the progress bars and the shape points in the lookup
      // order.
      id = R.id.rvPermissionView;
      RecyclerView rvPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionView == null) {
        break missingId;
      }

      id = R.id.shapeOnePoint;
      ShapeView shapeOnePoint = ViewBindings.findChildViewById(rootView, id);
      if (shapeOnePoint == null) {
        break missingId;
      }

      id = R.id.shapeThreePoint;
      ShapeView shapeThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (shapeThreePoint == null) {
        break missingId;
      }

      id = R.id.shapeTwoPoint;
      ShapeView shapeTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (shapeTwoPoint == null) {
        break missingId;
      }

      id = R.id.tvHelloOne;
      TextView tvHelloOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloOne == null) {
        break missingId;
      }

      id = R.id.tvHelloThree;
      TextView tvHelloThree = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloThree == null) {
        break missingId;
      }

      id = R.id.tvHelloTwo;
      TextView tvHelloTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloTwo == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fourteen children were found.
      id = R.id.tvShengjihaixuyaoValue;
      TextView tvShengjihaixuyaoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShengjihaixuyaoValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the cast runs only after all
      // lookups succeed.
      return new FragmentNobleTitlePagerBinding((LinearLayout) rootView, ivCurrentLevelImage,
          ivCurrentLevelImageTwo, pbZzHorizontalProgressBar, pbZzHorizontalProgressBarFour,
          pbZzHorizontalProgressBarThree, pbZzHorizontalProgressBarTwo, rvPermissionView,
          shapeOnePoint, shapeThreePoint, shapeTwoPoint, tvHelloOne, tvHelloThree, tvHelloTwo,
          tvShengjihaixuyaoValue);
    }
    // The name has the form com.selverel.hbld:id/tvShengjihaixuyaoValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
