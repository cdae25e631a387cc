/*
 * Binds the activity_about_us layout to a toolbar, its two title views and three text views, plus
 * llAblut, which is the root itself. The inflate overloads create the tree and defer to bind,
 * which looks up the six child ids in order and fails on the first missing one with a
 * NullPointerException naming it.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llAblut;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleRight;

  @NonNull
  public final TextView tvBeianxinxiView;

  @NonNull
  public final TextView tvDetailsView;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAblut,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView toolbarTitleRight, @NonNull TextView tvBeianxinxiView,
      @NonNull TextView tvDetailsView, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.llAblut = llAblut;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleRight = toolbarTitleRight;
    this.tvBeianxinxiView = tvBeianxinxiView;
    this.tvDetailsView = tvDetailsView;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message, and no id is checked for llAblut.
      LinearLayout llAblut = (LinearLayout) rootView;

      // From here id tracks the current lookup; with toolbarTitleRight absent, the break comes
      // after three assignments and the message names toolbarTitleRight.
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitleRight;
      AppCompatTextView toolbarTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleRight == null) {
        break missingId;
      }

      id = R.id.tvBeianxinxiView;
      TextView tvBeianxinxiView = ViewBindings.findChildViewById(rootView, id);
      if (tvBeianxinxiView == null) {
        break missingId;
      }

      id = R.id.tvDetailsView;
      TextView tvDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsView == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // rootView is cast a second time and passed both as the root and as llAblut, so getRoot()
      // and llAblut return the same view.
      return new ActivityAboutUsBinding((LinearLayout) rootView, llAblut, toolBar, toolbarTitle,
          toolbarTitleRight, tvBeianxinxiView, tvDetailsView, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
