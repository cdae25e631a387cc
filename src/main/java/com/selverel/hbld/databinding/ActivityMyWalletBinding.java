/*
 * Binds the activity_my_wallet layout to ten typed fields, one per named child, plus its
 * LinearLayout root. Both inflate overloads build the tree and delegate to bind, which checks each
 * ID in field order and throws on the first one that is absent. Otherwise bind calls the private
 * constructor, so each instance is complete and its fields never change.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityMyWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar customToolbar;

    /**
     * Some children are ShapeTextView or ShapeLinearLayout rather than the plain widget classes;
     * the layout must use those classes or subclasses for the matching IDs, or the typed lookups
     * in bind throw ClassCastException instead of returning null.
     */
    @NonNull
    public final ShapeTextView echangeDiamonExchangeView;

    @NonNull
    public final ShapeLinearLayout llBindBankCardLayout;

    @NonNull
    public final ShapeLinearLayout shapeBindAlipayLayout;

    @NonNull
    public final TextView tvBindBankView;

    @NonNull
    public final ShapeTextView tvChargCoinView;

    @NonNull
    public final TextView tvCoinDatilsView;

    @NonNull
    public final TextView tvCoinNumberView;

    @NonNull
    public final TextView tvRoomNumberView;

    @NonNull
    public final TextView zuanshiExchangeDetailView;

    /**
     * Private constructor reachable only from bind after all ten lookups passed; the arguments are
     * positional, so the order here must match the call at the end of bind.
     */
    private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
            @NonNull CustomToolBar customToolbar, @NonNull ShapeTextView echangeDiamonExchangeView,
            @NonNull ShapeLinearLayout llBindBankCardLayout,
            @NonNull ShapeLinearLayout shapeBindAlipayLayout, @NonNull TextView tvBindBankView,
            @NonNull ShapeTextView tvChargCoinView, @NonNull TextView tvCoinDatilsView,
            @NonNull TextView tvCoinNumberView, @NonNull TextView tvRoomNumberView,
            @NonNull TextView zuanshiExchangeDetailView) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.echangeDiamonExchangeView = echangeDiamonExchangeView;
        this.llBindBankCardLayout = llBindBankCardLayout;
        this.shapeBindAlipayLayout = shapeBindAlipayLayout;
        this.tvBindBankView = tvBindBankView;
        this.tvChargCoinView = tvChargCoinView;
        this.tvCoinDatilsView = tvCoinDatilsView;
        this.tvCoinNumberView = tvCoinNumberView;
        this.tvRoomNumberView = tvRoomNumberView;
        this.zuanshiExchangeDetailView = zuanshiExchangeDetailView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout_ attributes are not turned into layout params, and the
     * caller decides where the returned root goes.
     */
    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attach so that it returns the layout's own root,
        // which bind needs, rather than parent. Attachment, when requested, is done afterwards
        // with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // Any null lookup breaks out of this block straight to the throw below, leaving id at the
        // failing ID. For example, if only tvChargCoinView is missing, the first five lookups
        // succeed and the message names tvChargCoinView.
        missingId: {
            id = R.id.customToolbar;
            CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.echangeDiamonExchangeView;
            ShapeTextView echangeDiamonExchangeView = ViewBindings.findChildViewById(rootView, id);
            if (echangeDiamonExchangeView == null) {
                break missingId;
            }

            id = R.id.llBindBankCardLayout;
            ShapeLinearLayout llBindBankCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBindBankCardLayout == null) {
                break missingId;
            }

            id = R.id.shapeBindAlipayLayout;
            ShapeLinearLayout shapeBindAlipayLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeBindAlipayLayout == null) {
                break missingId;
            }

            id = R.id.tvBindBankView;
            TextView tvBindBankView = ViewBindings.findChildViewById(rootView, id);
            if (tvBindBankView == null) {
                break missingId;
            }

            id = R.id.tvChargCoinView;
            ShapeTextView tvChargCoinView = ViewBindings.findChildViewById(rootView, id);
            if (tvChargCoinView == null) {
                break missingId;
            }

            id = R.id.tvCoinDatilsView;
            TextView tvCoinDatilsView = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinDatilsView == null) {
                break missingId;
            }

            id = R.id.tvCoinNumberView;
            TextView tvCoinNumberView = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNumberView == null) {
                break missingId;
            }

            id = R.id.tvRoomNumberView;
            TextView tvRoomNumberView = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNumberView == null) {
                break missingId;
            }

            id = R.id.zuanshiExchangeDetailView;
            TextView zuanshiExchangeDetailView = ViewBindings.findChildViewById(rootView, id);
            if (zuanshiExchangeDetailView == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout happens only after every child check passes, so a
            // root of another class shows up as ClassCastException, not as a missing ID.
            return new ActivityMyWalletBinding((LinearLayout) rootView, customToolbar,
                    echangeDiamonExchangeView, llBindBankCardLayout, shapeBindAlipayLayout,
                    tvBindBankView, tvChargCoinView, tvCoinDatilsView, tvCoinNumberView,
                    tvRoomNumberView, zuanshiExchangeDetailView);
        }
        // Turns the failing numeric id into its readable resource name; throwing rather than
        // returning null keeps bind's @NonNull result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
