/*
 * Binds the fourteen views of the activity_pd_pager layout to typed fields. These include the
 * toolbar, an edit field, three LinearLayout rows with their TextViews, three radio buttons with
 * their RadioGroup, and a shape view. The inflate overloads build the layout and pass its root to
 * bind, which can also be used on its own for a root inflated elsewhere. bind checks every view in
 * a fixed order and builds an instance only when none is missing. Any missing view ends in an
 * exception that names the first absent ID.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityPdPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etZhibogonggaoTextView;

  @NonNull
  public final LinearLayout llGamePrice;

  @NonNull
  public final LinearLayout llGameStep;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final RadioButton rbFeMan;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbNoLimit;

  @NonNull
  public final RadioGroup rgrop;

  @NonNull
  public final ShapeTextView shapeLogOutView;

  @NonNull
  public final TextView tvGamePirce;

  @NonNull
  public final TextView tvGameStep;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvRoomInput;

  /**
   * Only bind calls this, after all fourteen lookups have returned views, so each public field is
   * non-null for the life of the instance.
   */
  private ActivityPdPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull EditText etZhibogonggaoTextView,
      @NonNull LinearLayout llGamePrice, @NonNull LinearLayout llGameStep,
      @NonNull LinearLayout llGameType, @NonNull RadioButton rbFeMan, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbNoLimit, @NonNull RadioGroup rgrop,
      @NonNull ShapeTextView shapeLogOutView, @NonNull TextView tvGamePirce,
      @NonNull TextView tvGameStep, @NonNull TextView tvGameType, @NonNull TextView tvRoomInput) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.etZhibogonggaoTextView = etZhibogonggaoTextView;
    this.llGamePrice = llGamePrice;
    this.llGameStep = llGameStep;
    this.llGameType = llGameType;
    this.rbFeMan = rbFeMan;
    this.rbMan = rbMan;
    this.rbNoLimit = rbNoLimit;
    this.rgrop = rgrop;
    this.shapeLogOutView = shapeLogOutView;
    this.tvGamePirce = tvGamePirce;
    this.tvGameStep = tvGameStep;
    this.tvGameType = tvGameType;
    this.tvRoomInput = tvRoomInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent layout params for the root, and nothing is
    // attached. The caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent. bind has to start its lookups from the layout's own root.
    View root = inflater.inflate(R.layout.activity_pd_pager, parent, false);
    if (attachToParent) {
      // This runs only when attaching is requested, and it needs a non-null parent, or it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each lookup that comes back null breaks out here, skipping the constructor. Control then
    // falls to the error path with id still naming the view that failed.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etZhibogonggaoTextView;
      EditText etZhibogonggaoTextView = ViewBindings.findChildViewById(rootView, id);
      if (etZhibogonggaoTextView == null) {
        break missingId;
      }

      id = R.id.llGamePrice;
      LinearLayout llGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (llGamePrice == null) {
        break missingId;
      }

      id = R.id.llGameStep;
      LinearLayout llGameStep = ViewBindings.findChildViewById(rootView, id);
      if (llGameStep == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayout llGameType = ViewBindings.findChildViewById(rootView, id);
      if (llGameType == null) {
        break missingId;
      }

      // The three radio buttons are found from the root like the other views. bind does not check
      // that they sit inside rgrop.
      id = R.id.rbFeMan;
      RadioButton rbFeMan = ViewBindings.findChildViewById(rootView, id);
      if (rbFeMan == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbNoLimit;
      RadioButton rbNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbNoLimit == null) {
        break missingId;
      }

      id = R.id.rgrop;
      RadioGroup rgrop = ViewBindings.findChildViewById(rootView, id);
      if (rgrop == null) {
        break missingId;
      }

      id = R.id.shapeLogOutView;
      ShapeTextView shapeLogOutView = ViewBindings.findChildViewById(rootView, id);
      if (shapeLogOutView == null) {
        break missingId;
      }

      id = R.id.tvGamePirce;
      TextView tvGamePirce = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePirce == null) {
        break missingId;
      }

      id = R.id.tvGameStep;
      TextView tvGameStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGameStep == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tvRoomInput;
      TextView tvRoomInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInput == null) {
        break missingId;
      }

      // The root is cast only after all fourteen views are found. A root of another type therefore
      // throws ClassCastException rather than the missing-view error.
      return new ActivityPdPagerBinding((LinearLayout) rootView, customToolbar,
          etZhibogonggaoTextView, llGamePrice, llGameStep, llGameType, rbFeMan, rbMan, rbNoLimit,
          rgrop, shapeLogOutView, tvGamePirce, tvGameStep, tvGameType, tvRoomInput);
    }
    // The ID left in id is turned into its resource name. For example, if everything up to rgrop
    // is present but shapeLogOutView is not, id is R.id.shapeLogOutView here and the name ends in
    // id/shapeLogOutView.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view surfaces as a NullPointerException carrying that name. Later missing views
    // go unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
