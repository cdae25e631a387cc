/*
 * Holds typed references to the views of the dialog_live_online_list_music layout, whose root is a
 * ShapeLinearLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * fetches nine required child views by ID, stops at the first one it cannot find and throws an
 * exception naming it. Otherwise it wraps the root and those views in a new instance whose final
 * fields never change afterwards.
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

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 各種本機 / 線上 音樂清單 (弹窗)
 */
public final class DialogLiveOnlineListMusicBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final DslTabLayout dslTabLayout;

    @NonNull
    public final ImageView ivIconToPlay;

    @NonNull
    public final ShapeTextView needShowScarnLujingView;

    /**
     * Two RecyclerView fields: each resolves to a different view because bind fetches each by its
     * own ID, rvPersonalizationView and rvPersonalizationViewLocalView.
     */
    @NonNull
    public final RecyclerView rvPersonalizationView;

    @NonNull
    public final RecyclerView rvPersonalizationViewLocalView;

    @NonNull
    public final TextView scanMusicLujing;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvIconToPlay;

    @NonNull
    public final TextView tvMusicVoiceSetting;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     * Arguments are positional: swapping two of the same type, such as the TextViews tvIconToPlay
     * and tvMusicVoiceSetting, still compiles but binds each field to the other view.
     */
    private DialogLiveOnlineListMusicBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull DslTabLayout dslTabLayout, @NonNull ImageView ivIconToPlay,
            @NonNull ShapeTextView needShowScarnLujingView, @NonNull RecyclerView rvPersonalizationView,
            @NonNull RecyclerView rvPersonalizationViewLocalView, @NonNull TextView scanMusicLujing,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvIconToPlay,
            @NonNull TextView tvMusicVoiceSetting) {
        this.rootView = rootView;
        this.dslTabLayout = dslTabLayout;
        this.ivIconToPlay = ivIconToPlay;
        this.needShowScarnLujingView = needShowScarnLujingView;
        this.rvPersonalizationView = rvPersonalizationView;
        this.rvPersonalizationViewLocalView = rvPersonalizationViewLocalView;
        this.scanMusicLujing = scanMusicLujing;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvIconToPlay = tvIconToPlay;
        this.tvMusicVoiceSetting = tvMusicVoiceSetting;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent-derived LayoutParams and is not attached; the
     * caller adds it wherever it is shown.
     */
    @NonNull
    public static DialogLiveOnlineListMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveOnlineListMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate with true returns the parent
        // rather than the new root, and bind needs the root. Passing parent still lets the
        // inflater build LayoutParams from it.
        View root = inflater.inflate(R.layout.dialog_live_online_list_music, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so a
        // caller asking to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ShapeLinearLayout root, or the cast before the constructor
     * call throws ClassCastException; a missing child ID gives NullPointerException instead.
     */
    @NonNull
    public static DialogLiveOnlineListMusicBinding bind(@NonNull View rootView) {
        // id is set just before each lookup and left as is when a lookup fails, so after the
        // labeled block it holds the failing ID. Lookups run in the order below, and only the
        // first missing view is reported.
        int id;
        missingId: {
            id = R.id.dslTabLayout;
            DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (dslTabLayout == null) {
                break missingId;
            }

            id = R.id.ivIconToPlay;
            ImageView ivIconToPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivIconToPlay == null) {
                break missingId;
            }

            id = R.id.needShowScarnLujingView;
            ShapeTextView needShowScarnLujingView = ViewBindings.findChildViewById(rootView, id);
            if (needShowScarnLujingView == null) {
                break missingId;
            }

            id = R.id.rvPersonalizationView;
            RecyclerView rvPersonalizationView = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonalizationView == null) {
                break missingId;
            }

            id = R.id.rvPersonalizationViewLocalView;
            RecyclerView rvPersonalizationViewLocalView = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonalizationViewLocalView == null) {
                break missingId;
            }

            id = R.id.scanMusicLujing;
            TextView scanMusicLujing = ViewBindings.findChildViewById(rootView, id);
            if (scanMusicLujing == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvIconToPlay;
            TextView tvIconToPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvIconToPlay == null) {
                break missingId;
            }

            id = R.id.tvMusicVoiceSetting;
            TextView tvMusicVoiceSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicVoiceSetting == null) {
                break missingId;
            }

            return new DialogLiveOnlineListMusicBinding((ShapeLinearLayout) rootView, dslTabLayout,
                    ivIconToPlay, needShowScarnLujingView, rvPersonalizationView,
                    rvPersonalizationViewLocalView, scanMusicLujing, smartRefreshLayout, tvIconToPlay,
                    tvMusicVoiceSetting);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, for example one
        // ending in id/smartRefreshLayout, so the message names the view rather than showing an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
