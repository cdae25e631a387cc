/*
 * Wraps the root LinearLayout of the activity_bind_bank_card layout together with seven required
 * children: a toolbar, five EditText fields and a ShapeTextView. Inflating goes through the
 * three-argument inflate, which always hands the fresh tree to bind. bind resolves the children
 * one by one and constructs an instance only once every lookup has succeeded. As a result, each
 * public field is non-null for the life of the object.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final EditText etBankAcountBank;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText realName;

  @NonNull
  public final EditText realmeCardView;

  @NonNull
  public final ShapeTextView tvBindingView;

  private ActivityBindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull EditText etBankAcountBank,
      @NonNull EditText etBankNumber, @NonNull EditText etPhoneNumber, @NonNull EditText realName,
      @NonNull EditText realmeCardView, @NonNull ShapeTextView tvBindingView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.etBankAcountBank = etBankAcountBank;
    this.etBankNumber = etBankNumber;
    this.etPhoneNumber = etPhoneNumber;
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
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToRoot true it would return the parent, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss, and the id variable still holds that
    // miss's id. So if etBankNumber is absent, the message names etBankNumber even when later
    // views are also absent.
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.etBankAcountBank;
      EditText etBankAcountBank = ViewBindings.findChildViewById(rootView, id);
      if (etBankAcountBank == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.realName;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realmeCardView;
      EditText realmeCardView = ViewBindings.findChildViewById(rootView, id);
      if (realmeCardView == null) {
        break missingId;
      }

      id = R.id.tvBindingView;
      ShapeTextView tvBindingView = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes rootView is this layout's root; passing a view of another
      // type throws ClassCastException.
      return new ActivityBindBankCardBinding((LinearLayout) rootView, customToolbar,
          etBankAcountBank, etBankNumber, etPhoneNumber, realName, realmeCardView, tvBindingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
