/*
 * Binds the activity_my_wallet_charge layout: a LinearLayout root holding a toolbar, a
 * DslTabLayout, a SmartRefreshLayout, a RecyclerView, a ShapeTextView and a TextView. Inflation
 * funnels into bind, which resolves the six IDs in order and throws naming the first one that is
 * absent. Only a fully resolved set reaches the private constructor, so every field is non-null
 * and fixed for the object's life.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletChargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar customToolbar;

    @NonNull
    public final DslTabLayout dslTabLayout;

    @NonNull
    public final SmartRefreshLayout listSmartRefresh;

    /**
     * The RecyclerView is only located here; this class sets no adapter or layout manager on it,
     * so those must come from the caller or the layout XML.
     */
    @NonNull
    public final RecyclerView rvWalletChargeView;

    @NonNull
    public final ShapeTextView tvBindingView;

    @NonNull
    public final TextView tvCoinNumberView;

    private ActivityMyWalletChargeBinding(@NonNull LinearLayout rootView,
            @NonNull CustomToolBar customToolbar, @NonNull DslTabLayout dslTabLayout,
            @NonNull SmartRefreshLayout listSmartRefresh, @NonNull RecyclerView rvWalletChargeView,
            @NonNull ShapeTextView tvBindingView, @NonNull TextView tvCoinNumberView) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.dslTabLayout = dslTabLayout;
        this.listSmartRefresh = listSmartRefresh;
        this.rvWalletChargeView = rvWalletChargeView;
        this.tvBindingView = tvBindingView;
        this.tvCoinNumberView = tvCoinNumberView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflater returns the layout's own root for bind; parent
        // only shapes layout params, and addView on it needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_wallet_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletChargeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // A null lookup breaks out to the throw with id left at the failing ID. For example, if
        // dslTabLayout is absent, only customToolbar resolves, id stays R.id.dslTabLayout, and the
        // exception names that entry.
        missingId: {
            id = R.id.customToolbar;
            CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.dslTabLayout;
            DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (dslTabLayout == null) {
                break missingId;
            }

            id = R.id.listSmartRefresh;
            SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listSmartRefresh == null) {
                break missingId;
            }

            id = R.id.rvWalletChargeView;
            RecyclerView rvWalletChargeView = ViewBindings.findChildViewById(rootView, id);
            if (rvWalletChargeView == null) {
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

            // The root is cast to LinearLayout only after all six checks pass, so a wrong root
            // class throws ClassCastException here.
            return new ActivityMyWalletChargeBinding((LinearLayout) rootView, customToolbar,
                    dslTabLayout, listSmartRefresh, rvWalletChargeView, tvBindingView,
                    tvCoinNumberView);
        }
        // Reached only via a break; the readable resource name replaces the raw integer in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
