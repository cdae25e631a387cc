/*
 * Wraps the inflated fragment_real_true_love_rank layout, giving typed final fields for its eleven
 * required child views, including two SVGAImageView instances and a ShapeLinearLayout from outside
 * libraries. The inflate overloads build the tree and call bind. bind resolves the ids one by one
 * in declaration order and throws on the first absent one, calling the private constructor only
 * when all are found. getRoot hands back the LinearLayout root for the caller to display.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds references only and sets no content on the views, so whatever they show is filled in by
 * the code that owns the binding.
 */
public final class FragmentRealTrueLoveRankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flShouhushenLayout;

    /**
     * imageAvatarInfoView and svimageAvatarInfoView are separate ids of the same SVGAImageView
     * type, so each is looked up, and can be reported missing, on its own.
     */
    @NonNull
    public final SVGAImageView imageAvatarInfoView;

    @NonNull
    public final RoundImageView ivMyPhotoView;

    @NonNull
    public final SmartRefreshLayout listSmartRefresh;

    /**
     * ShapeLinearLayout must be the class declared for llRealLayout; a different class passes the
     * null check in bind and fails only at the unchecked cast.
     */
    @NonNull
    public final ShapeLinearLayout llRealLayout;

    @NonNull
    public final RoundImageView riFiestRankView;

    @NonNull
    public final RecyclerView rvRecommonedView;

    @NonNull
    public final SVGAImageView svimageAvatarInfoView;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvIdNumberNumberTwo;

    @NonNull
    public final TextView tvScodView;

    /**
     * Takes the root and the eleven views in the same order bind finds them, and every argument is
     * already known to be non-null.
     */
    private FragmentRealTrueLoveRankBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flShouhushenLayout, @NonNull SVGAImageView imageAvatarInfoView,
            @NonNull RoundImageView ivMyPhotoView, @NonNull SmartRefreshLayout listSmartRefresh,
            @NonNull ShapeLinearLayout llRealLayout, @NonNull RoundImageView riFiestRankView,
            @NonNull RecyclerView rvRecommonedView, @NonNull SVGAImageView svimageAvatarInfoView,
            @NonNull TextView tvIdNumber, @NonNull TextView tvIdNumberNumberTwo,
            @NonNull TextView tvScodView) {
        this.rootView = rootView;
        this.flShouhushenLayout = flShouhushenLayout;
        this.imageAvatarInfoView = imageAvatarInfoView;
        this.ivMyPhotoView = ivMyPhotoView;
        this.listSmartRefresh = listSmartRefresh;
        this.llRealLayout = llRealLayout;
        this.riFiestRankView = riFiestRankView;
        this.rvRecommonedView = rvRecommonedView;
        this.svimageAvatarInfoView = svimageAvatarInfoView;
        this.tvIdNumber = tvIdNumber;
        this.tvIdNumberNumberTwo = tvIdNumberNumberTwo;
        this.tvScodView = tvScodView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent, so the root gets no LayoutParams
     * from a container.
     */
    @NonNull
    public static FragmentRealTrueLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's root instead of
     * parent; parent only supplies LayoutParams.
     */
    @NonNull
    public static FragmentRealTrueLoveRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_real_true_love_rank, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. Attaching happens before bind,
            // so a missing view leaves the root already added.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or a subclass; otherwise the cast at construction throws
     * ClassCastException even when every child was found.
     */
    @NonNull
    public static FragmentRealTrueLoveRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup keeps the value that reaches the throw equal to the
            // view that failed. If only riFiestRankView is absent, the first five lookups pass and
            // id holds R.id.riFiestRankView.
            id = R.id.flShouhushenLayout;
            FrameLayout flShouhushenLayout = ViewBindings.findChildViewById(rootView, id);
            if (flShouhushenLayout == null) {
                break missingId;
            }

            id = R.id.imageAvatarInfoView;
            SVGAImageView imageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
            if (imageAvatarInfoView == null) {
                break missingId;
            }

            id = R.id.ivMyPhotoView;
            RoundImageView ivMyPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPhotoView == null) {
                break missingId;
            }

            id = R.id.listSmartRefresh;
            SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listSmartRefresh == null) {
                break missingId;
            }

            id = R.id.llRealLayout;
            ShapeLinearLayout llRealLayout = ViewBindings.findChildViewById(rootView, id);
            if (llRealLayout == null) {
                break missingId;
            }

            id = R.id.riFiestRankView;
            RoundImageView riFiestRankView = ViewBindings.findChildViewById(rootView, id);
            if (riFiestRankView == null) {
                break missingId;
            }

            id = R.id.rvRecommonedView;
            RecyclerView rvRecommonedView = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommonedView == null) {
                break missingId;
            }

            id = R.id.svimageAvatarInfoView;
            SVGAImageView svimageAvatarInfoView = ViewBindings.findChildViewById(rootView, id);
            if (svimageAvatarInfoView == null) {
                break missingId;
            }

            id = R.id.tvIdNumber;
            TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumber == null) {
                break missingId;
            }

            id = R.id.tvIdNumberNumberTwo;
            TextView tvIdNumberNumberTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumberNumberTwo == null) {
                break missingId;
            }

            id = R.id.tvScodView;
            TextView tvScodView = ViewBindings.findChildViewById(rootView, id);
            if (tvScodView == null) {
                break missingId;
            }

            return new FragmentRealTrueLoveRankBinding((LinearLayout) rootView,
                    flShouhushenLayout, imageAvatarInfoView, ivMyPhotoView, listSmartRefresh,
                    llRealLayout, riFiestRankView, rvRecommonedView, svimageAvatarInfoView, tvIdNumber,
                    tvIdNumberNumberTwo, tvScodView);
        }
        // The name is resolved only on this failure path, and the message carries the
        // package:type/name form of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
