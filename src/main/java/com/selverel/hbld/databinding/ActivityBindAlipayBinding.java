/*
 * Holds typed references to the root LinearLayout and four child views of the activity_bind_alipay
 * layout. The inflate overloads build that view tree and pass it to bind. bind finds each child by
 * id in a fixed order. It either returns an instance holding all of them or throws an exception
 * naming the first id it could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityBindAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ShapeEditText realName;

  @NonNull
  public final ShapeEditText realmeCardView;

  @NonNull
  public final ShapeTextView tvBindingView;

  private ActivityBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull ShapeEditText realName,
      @NonNull ShapeEditText realmeCardView, @NonNull ShapeTextView tvBindingView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.realName = realName;
    this.realmeCardView = realmeCardView;
    this.tvBindingView = tvBindingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // the parent; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_bind_alipay, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id; for
    // example, if realName is absent, id is R.id.realName and realmeCardView is never searched.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.realName;
      ShapeEditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realmeCardView;
      ShapeEditText realmeCardView = ViewBindings.findChildViewById(rootView, id);
      if (realmeCardView == null) {
        break missingId;
      }

      id = R.id.tvBindingView;
      ShapeTextView tvBindingView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingView == null) {
        break missingId;
      }

      return new ActivityBindAlipayBinding((LinearLayout) rootView, customToolbar, realName,
          realmeCardView, tvBindingView);
    }
    // The resource name has the package:id/entry form, for example ending in id/realName, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
