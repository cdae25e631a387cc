/*
 * Wraps the inflated fragment_room_admin_manage layout, exposing its SmartRefreshLayout and
 * RecyclerView as final fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind looks up listSmartRefresh first, then rvAdminRecyclerView, and throws naming the
 * first missing one; the private constructor runs only after both are found.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selverel.hbld.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRoomAdminManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout listSmartRefresh;

    @NonNull
    public final RecyclerView rvAdminRecyclerView;

    private FragmentRoomAdminManageBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout listSmartRefresh,
            @NonNull RecyclerView rvAdminRecyclerView) {
        this.rootView = rootView;
        this.listSmartRefresh = listSmartRefresh;
        this.rvAdminRecyclerView = rvAdminRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomAdminManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomAdminManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so attaching to parent happens explicitly below and
        // only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_room_admin_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomAdminManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If both ids are absent, only listSmartRefresh is reported, because its check runs
            // first and breaks out before rvAdminRecyclerView is searched.
            id = R.id.listSmartRefresh;
            SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listSmartRefresh == null) {
                break missingId;
            }

            id = R.id.rvAdminRecyclerView;
            RecyclerView rvAdminRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rvAdminRecyclerView == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout or a subclass; otherwise
            // ClassCastException is thrown after both lookups succeed.
            return new FragmentRoomAdminManageBinding((LinearLayout) rootView, listSmartRefresh,
                    rvAdminRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
