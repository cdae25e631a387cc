/*
 * Wraps the inflated fragment_test layout, whose root is a ConstraintLayout rather than the
 * LinearLayout roots bound elsewhere in this package. bind requires testRecyclerView and
 * testSwipeRefresh, checked in that order, and throws a NullPointerException naming the first one
 * it cannot find. inflate builds the tree and delegates to bind.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView testRecyclerView;

    @NonNull
    public final SmartRefreshLayout testSwipeRefresh;

    private FragmentTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView testRecyclerView,
            @NonNull SmartRefreshLayout testSwipeRefresh) {
        this.rootView = rootView;
        this.testRecyclerView = testRecyclerView;
        this.testSwipeRefresh = testSwipeRefresh;
    }

    /**
     * Typed as ConstraintLayout, so callers can use its API without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams. The inflater never attaches, leaving that to the
        // check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.testRecyclerView;
            RecyclerView testRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (testRecyclerView == null) {
                break missingId;
            }

            id = R.id.testSwipeRefresh;
            // Any view with this id passes the null check; a class other than SmartRefreshLayout
            // fails at the unchecked cast on this assignment.
            SmartRefreshLayout testSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (testSwipeRefresh == null) {
                break missingId;
            }

            // Reached only with both views found; the cast needs rootView to be a ConstraintLayout
            // or a subclass.
            return new FragmentTestBinding((ConstraintLayout) rootView, testRecyclerView,
                    testSwipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
