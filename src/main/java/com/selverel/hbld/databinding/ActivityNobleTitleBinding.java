/*
 * Binds the activity_noble_title layout to its LinearLayout root, a CustomToolBar and a
 * ViewPager2. Either inflate overload inflates the tree and passes it to bind, which looks up both
 * IDs, throws naming the first one absent, and otherwise builds the immutable binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;

public final class ActivityNobleTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar customToolbar;

    /**
     * The pager is only located here; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 mViewPager;

    private ActivityNobleTitleBinding(@NonNull LinearLayout rootView,
            @NonNull CustomToolBar customToolbar, @NonNull ViewPager2 mViewPager) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNobleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNobleTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so bind receives the layout's own root rather than parent;
        // attaching through addView requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_noble_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNobleTitleBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // If both IDs are missing, only customToolbar is reported, since its check runs first and
        // breaks out before mViewPager is looked up.
        missingId: {
            id = R.id.customToolbar;
            CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            return new ActivityNobleTitleBinding((LinearLayout) rootView, customToolbar, mViewPager);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
