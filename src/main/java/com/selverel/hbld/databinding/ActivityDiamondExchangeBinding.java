/*
 * Gives typed access to the activity_diamond_exchange layout: its root LinearLayout plus a
 * toolbar, two ShapeTextViews, a TextView and an EditText. Inflation funnels into bind, which
 * resolves the five children in the order they are declared. It returns a fully populated
 * instance, or throws a NullPointerException that names the first view it could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityDiamondExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ShapeTextView tvAllExchangeView;

  @NonNull
  public final ShapeTextView tvBindingView;

  @NonNull
  public final TextView tvCoinNumberView;

  @NonNull
  public final EditText tvDiamondNumberView;

  /**
   * Stores the views unchecked; bind has already confirmed each is non-null before calling this.
   */
  private ActivityDiamondExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull ShapeTextView tvAllExchangeView,
      @NonNull ShapeTextView tvBindingView, @NonNull TextView tvCoinNumberView,
      @NonNull EditText tvDiamondNumberView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.tvAllExchangeView = tvAllExchangeView;
    this.tvBindingView = tvBindingView;
    this.tvCoinNumberView = tvCoinNumberView;
    this.tvDiamondNumberView = tvDiamondNumberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diamond_exchange, parent, false);
    // The root already carries layout parameters from inflating against parent, so addView keeps
    // them; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If, say, tvCoinNumberView is missing, the first three lookups succeed, id is left at
    // R.id.tvCoinNumberView, and tvDiamondNumberView is never searched.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.tvAllExchangeView;
      ShapeTextView tvAllExchangeView = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExchangeView == null) {
        break missingId;
      }

      id = R.id.tvBindingView;
      ShapeTextView tvBindingView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingView == null) {
        break missingId;
      }

      id = R.id.tvCoinNumberView;
      TextView tvCoinNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumberView == null) {
        break missingId;
      }

      id = R.id.tvDiamondNumberView;
      EditText tvDiamondNumberView = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNumberView == null) {
        break missingId;
      }

      return new ActivityDiamondExchangeBinding((LinearLayout) rootView, customToolbar,
          tvAllExchangeView, tvBindingView, tvCoinNumberView, tvDiamondNumberView);
    }
    // Only reached through a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
