/*
 * Binds the item_report_user_type layout, whose root is a LinearLayout, to a CheckView and a
 * TextView. inflate builds the view tree, adds it to a parent only when asked, and calls bind,
 * which looks up both children by id and returns the binding or throws naming the first id it
 * could not find.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.CheckView;
import com.selverel.hbld.R;

/**
 * The private constructor makes bind the only source of instances, so both fields are views found
 * under the root.
 */
public final class ItemReportUserTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final TextView tvReportName;

  private ItemReportUserTypeBinding(@NonNull LinearLayout rootView, @NonNull CheckView checkView,
      @NonNull TextView tvReportName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.tvReportName = tvReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams here; attachToParent set to true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_report_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportUserTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out to the throw, with id still holding the missing id.
    missingId: {
      // The resource id is check_view while the field is checkView; the error message uses the
      // resource name, so a missing view here is reported as id/check_view.
      id = R.id.check_view;
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tvReportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      // Both lookups passed; the cast to LinearLayout comes last, so a wrong root type throws
      // ClassCastException rather than the missing-view message.
      return new ItemReportUserTypeBinding((LinearLayout) rootView, checkView, tvReportName);
    }
    // Reached only through a break; only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
