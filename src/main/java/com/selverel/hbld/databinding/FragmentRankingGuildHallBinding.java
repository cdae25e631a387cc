/*
 * Wraps the inflated fragment_ranking_guild_hall layout so its seventeen required child views are
 * reached through final fields instead of repeated lookups. Both inflate overloads create the view
 * tree and hand its root to bind. bind resolves every id in a fixed order and throws on the first
 * one it cannot find; otherwise it passes all views to the private constructor. An instance holds
 * only references fixed at construction, and getRoot returns the LinearLayout the caller places on
 * screen.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the views found when bind
 * ran; inflating the layout again needs a new binding.
 */
public final class FragmentRankingGuildHallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, this is non-null because bind never constructs the
     * binding while any required view is absent.
     */
    @NonNull
    public final FrameLayout fl01;

    @NonNull
    public final FrameLayout fl02;

    @NonNull
    public final FrameLayout fl03;

    @NonNull
    public final FrameLayout flOneOne;

    @NonNull
    public final FrameLayout flThree;

    @NonNull
    public final FrameLayout flTwoTwo;

    /**
     * The id listSmartRefresh also appears in the other layouts bound in this package; the lookups
     * stay correct because each bind searches only below its own root.
     */
    @NonNull
    public final SmartRefreshLayout listSmartRefresh;

    @NonNull
    public final RecyclerView rvRecommonedView;

    @NonNull
    public final TextView tvOneNickName;

    @NonNull
    public final TextView tvOneValue;

    @NonNull
    public final TextView tvThreeNickName;

    @NonNull
    public final TextView tvThreeValue;

    @NonNull
    public final TextView tvTwoNickName;

    @NonNull
    public final TextView tvTwoValue;

    /**
     * bind checks only that a view with this id exists. If the layout declares a class other than
     * RoundImageView there, the unchecked cast from the lookup fails with ClassCastException
     * inside bind.
     */
    @NonNull
    public final RoundImageView uiOneImageView;

    @NonNull
    public final RoundImageView uiThreeImageView;

    @NonNull
    public final RoundImageView uiTwoImageView;

    /**
     * Private so instances come only from bind, which has already checked every argument; the
     * references are stored without further checks.
     */
    private FragmentRankingGuildHallBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fl01, @NonNull FrameLayout fl02, @NonNull FrameLayout fl03,
            @NonNull FrameLayout flOneOne, @NonNull FrameLayout flThree,
            @NonNull FrameLayout flTwoTwo, @NonNull SmartRefreshLayout listSmartRefresh,
            @NonNull RecyclerView rvRecommonedView, @NonNull TextView tvOneNickName,
            @NonNull TextView tvOneValue, @NonNull TextView tvThreeNickName,
            @NonNull TextView tvThreeValue, @NonNull TextView tvTwoNickName,
            @NonNull TextView tvTwoValue, @NonNull RoundImageView uiOneImageView,
            @NonNull RoundImageView uiThreeImageView, @NonNull RoundImageView uiTwoImageView) {
        this.rootView = rootView;
        this.fl01 = fl01;
        this.fl02 = fl02;
        this.fl03 = fl03;
        this.flOneOne = flOneOne;
        this.flThree = flThree;
        this.flTwoTwo = flTwoTwo;
        this.listSmartRefresh = listSmartRefresh;
        this.rvRecommonedView = rvRecommonedView;
        this.tvOneNickName = tvOneNickName;
        this.tvOneValue = tvOneValue;
        this.tvThreeNickName = tvThreeNickName;
        this.tvThreeValue = tvThreeValue;
        this.tvTwoNickName = tvTwoNickName;
        this.tvTwoValue = tvTwoValue;
        this.uiOneImageView = uiOneImageView;
        this.uiThreeImageView = uiThreeImageView;
        this.uiTwoImageView = uiTwoImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build the root's LayoutParams from, so layout_*
     * attributes on the root are not applied until the caller attaches getRoot() to a container.
     */
    @NonNull
    public static FragmentRankingGuildHallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the root's LayoutParams are built for it, and always
     * with attachToRoot false. The inflater therefore returns the layout's own root rather than
     * parent, and bind receives the right view.
     */
    @NonNull
    public static FragmentRankingGuildHallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ranking_guild_hall, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent. The root is added before bind
            // runs, so if a view is missing the root is already in parent when the exception is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. rootView must be a LinearLayout or a subclass,
     * since otherwise the final cast throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FragmentRankingGuildHallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores id before its lookup so the break carries exactly the failing id.
            // If fl_01 and fl_02 exist but fl_03 does not, id ends as R.id.fl_03 and the fourteen
            // later views are never searched.
            id = R.id.fl_01;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null rather than throwing when the id is absent.
            FrameLayout fl01 = ViewBindings.findChildViewById(rootView, id);
            if (fl01 == null) {
                break missingId;
            }

            id = R.id.fl_02;
            FrameLayout fl02 = ViewBindings.findChildViewById(rootView, id);
            if (fl02 == null) {
                break missingId;
            }

            id = R.id.fl_03;
            FrameLayout fl03 = ViewBindings.findChildViewById(rootView, id);
            if (fl03 == null) {
                break missingId;
            }

            id = R.id.flOneOne;
            FrameLayout flOneOne = ViewBindings.findChildViewById(rootView, id);
            if (flOneOne == null) {
                break missingId;
            }

            id = R.id.flThree;
            FrameLayout flThree = ViewBindings.findChildViewById(rootView, id);
            if (flThree == null) {
                break missingId;
            }

            id = R.id.flTwoTwo;
            FrameLayout flTwoTwo = ViewBindings.findChildViewById(rootView, id);
            if (flTwoTwo == null) {
                break missingId;
            }

            id = R.id.listSmartRefresh;
            SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listSmartRefresh == null) {
                break missingId;
            }

            id = R.id.rvRecommonedView;
            RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommonedView == null) {
                break missingId;
            }

            id = R.id.tvOneNickName;
            TextView tvOneNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvOneNickName == null) {
                break missingId;
            }

            id = R.id.tvOneValue;
            TextView tvOneValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOneValue == null) {
                break missingId;
            }

            id = R.id.tvThreeNickName;
            TextView tvThreeNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeNickName == null) {
                break missingId;
            }

            id = R.id.tvThreeValue;
            TextView tvThreeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvThreeValue == null) {
                break missingId;
            }

            id = R.id.tvTwoNickName;
            TextView tvTwoNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoNickName == null) {
                break missingId;
            }

            id = R.id.tvTwoValue;
            TextView tvTwoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTwoValue == null) {
                break missingId;
            }

            id = R.id.uiOneImageView;
            RoundImageView uiOneImageView = ViewBindings.findChildViewById(rootView, id);
            if (uiOneImageView == null) {
                break missingId;
            }

            id = R.id.uiThreeImageView;
            RoundImageView uiThreeImageView = ViewBindings.findChildViewById(rootView, id);
            if (uiThreeImageView == null) {
                break missingId;
            }

            id = R.id.uiTwoImageView;
            RoundImageView uiTwoImageView = ViewBindings.findChildViewById(rootView, id);
            if (uiTwoImageView == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view.
            return new FragmentRankingGuildHallBinding((LinearLayout) rootView, fl01, fl02, fl03,
                    flOneOne, flThree, flTwoTwo, listSmartRefresh, rvRecommonedView, tvOneNickName,
                    tvOneValue, tvThreeNickName, tvThreeValue, tvTwoNickName, tvTwoValue,
                    uiOneImageView, uiThreeImageView, uiTwoImageView);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the view; the unchecked NullPointerException needs no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
