/*
 * Binds the dialog_live_expression layout, exposing its add-image view, list, refresh layout and
 * text view as typed final fields. inflate creates the views and hands the root to bind. bind
 * looks up the four children in a fixed order, throws on the first one absent, and otherwise
 * builds the binding around the ShapeLinearLayout root. Callers use getRoot as the dialog content
 * and the public fields to wire up behaviour.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogLiveExpressionBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ShapeLinearLayout, so a layout whose root is another type
   * fails there with a ClassCastException even when every child is found.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImageAddView;

  @NonNull
  public final RecyclerView rvPersonalizationView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvUcanUpdateBQB;

  private DialogLiveExpressionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImageAddView, @NonNull RecyclerView rvPersonalizationView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvUcanUpdateBQB) {
    this.rootView = rootView;
    this.ivImageAddView = ivImageAddView;
    this.rvPersonalizationView = rvPersonalizationView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvUcanUpdateBQB = tvUcanUpdateBQB;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload parent is null, so the inflater has no container to build
    // params from, and the root's layout_ attributes stay unapplied until some container assigns
    // params.
    View root = inflater.inflate(R.layout.dialog_live_expression, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveExpressionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id set to the view just searched for, so
    // only the first missing child among the four is ever reported; the later ones are not looked
    // up at all.
    missingId: {
      id = R.id.ivImageAddView;
      ImageView ivImageAddView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAddView == null) {
        break missingId;
      }

      id = R.id.rvPersonalizationView;
      RecyclerView rvPersonalizationView = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalizationView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvUcanUpdateBQB;
      TextView tvUcanUpdateBQB = ViewBindings.findChildViewById(rootView, id);
      if (tvUcanUpdateBQB == null) {
        break missingId;
      }

      return new DialogLiveExpressionBinding((ShapeLinearLayout) rootView, ivImageAddView,
          rvPersonalizationView, smartRefreshLayout, tvUcanUpdateBQB);
    }
    // getResourceName gives the full name in the form package:id/name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
