/*
 * Wraps the activity_my_level layout, giving one typed, non-null field per named child view so
 * callers need no findViewById calls or casts. Callers start from either inflate overload, which
 * builds the view tree and passes it to bind, or call bind directly on a tree inflated elsewhere.
 * bind resolves all 26 child IDs in a fixed order, stops at the first one that is absent and
 * throws with its resource name. Only when every lookup succeeds does it call the private
 * constructor, so no instance ever holds a null field, and all fields are final.
 */
package com.selverel.hbld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.CustomToolBar;
import com.selverel.hbld.app.widget.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ActivityMyLevelBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and reached only through getRoot, which returns it
     * as ShapeLinearLayout rather than plain View.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final CustomToolBar customToolbar;

    @NonNull
    public final ImageView ivDengjiView;

    @NonNull
    public final ImageView ivMeiliImage;

    @NonNull
    public final ImageView ivMeiliView;

    @NonNull
    public final SmartRefreshLayout listSmartRefresh;

    @NonNull
    public final ImageView myLeve;

    /**
     * Declared as the app's RoundImageView, so the layout element with this ID must be that class
     * or a subclass; otherwise the assignment in bind throws ClassCastException before its null
     * check runs.
     */
    @NonNull
    public final RoundImageView nickImage;

    /**
     * Two progress bars of the same class; because they share a type, swapping their IDs in the
     * layout would still bind without error, so only the field names tell them apart.
     */
    @NonNull
    public final ZzHorizontalProgressBar pbMZHorizontalProgressBar;

    @NonNull
    public final ZzHorizontalProgressBar pbZzHorizontalProgressBar;

    @NonNull
    public final TextView tvCurrentLeve;

    @NonNull
    public final TextView tvCurrentLeveMeizu;

    @NonNull
    public final TextView tvGuizudengji;

    @NonNull
    public final TextView tvHaichaValue;

    @NonNull
    public final TextView tvHaichaValueMeizu;

    @NonNull
    public final TextView tvLeftGuizuLevel;

    @NonNull
    public final TextView tvLeftGuizuLevelMeili;

    @NonNull
    public final TextView tvMeilidengji;

    @NonNull
    public final TextView tvMyQy;

    @NonNull
    public final TextView tvMyValue;

    @NonNull
    public final TextView tvNextDengji;

    @NonNull
    public final TextView tvNextMeili;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRightLevel;

    @NonNull
    public final TextView tvRightLevelMeili;

    @NonNull
    public final TextView tvXiangqingOneView;

    @NonNull
    public final TextView tvXiangqingTwoView;

    /**
     * Private, so bind is the only way to create an instance and every argument has passed its
     * null check first. The parameters are positional and mostly share the type TextView, for
     * example tvCurrentLeve and tvCurrentLeveMeizu, so the order must match the call at the end of
     * bind exactly; a swapped pair would compile and silently bind the wrong views.
     */
    private ActivityMyLevelBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull CustomToolBar customToolbar, @NonNull ImageView ivDengjiView,
            @NonNull ImageView ivMeiliImage, @NonNull ImageView ivMeiliView,
            @NonNull SmartRefreshLayout listSmartRefresh, @NonNull ImageView myLeve,
            @NonNull RoundImageView nickImage,
            @NonNull ZzHorizontalProgressBar pbMZHorizontalProgressBar,
            @NonNull ZzHorizontalProgressBar pbZzHorizontalProgressBar,
            @NonNull TextView tvCurrentLeve, @NonNull TextView tvCurrentLeveMeizu,
            @NonNull TextView tvGuizudengji, @NonNull TextView tvHaichaValue,
            @NonNull TextView tvHaichaValueMeizu, @NonNull TextView tvLeftGuizuLevel,
            @NonNull TextView tvLeftGuizuLevelMeili, @NonNull TextView tvMeilidengji,
            @NonNull TextView tvMyQy, @NonNull TextView tvMyValue, @NonNull TextView tvNextDengji,
            @NonNull TextView tvNextMeili, @NonNull TextView tvNickName,
            @NonNull TextView tvRightLevel, @NonNull TextView tvRightLevelMeili,
            @NonNull TextView tvXiangqingOneView, @NonNull TextView tvXiangqingTwoView) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.ivDengjiView = ivDengjiView;
        this.ivMeiliImage = ivMeiliImage;
        this.ivMeiliView = ivMeiliView;
        this.listSmartRefresh = listSmartRefresh;
        this.myLeve = myLeve;
        this.nickImage = nickImage;
        this.pbMZHorizontalProgressBar = pbMZHorizontalProgressBar;
        this.pbZzHorizontalProgressBar = pbZzHorizontalProgressBar;
        this.tvCurrentLeve = tvCurrentLeve;
        this.tvCurrentLeveMeizu = tvCurrentLeveMeizu;
        this.tvGuizudengji = tvGuizudengji;
        this.tvHaichaValue = tvHaichaValue;
        this.tvHaichaValueMeizu = tvHaichaValueMeizu;
        this.tvLeftGuizuLevel = tvLeftGuizuLevel;
        this.tvLeftGuizuLevelMeili = tvLeftGuizuLevelMeili;
        this.tvMeilidengji = tvMeilidengji;
        this.tvMyQy = tvMyQy;
        this.tvMyValue = tvMyValue;
        this.tvNextDengji = tvNextDengji;
        this.tvNextMeili = tvNextMeili;
        this.tvNickName = tvNickName;
        this.tvRightLevel = tvRightLevel;
        this.tvRightLevelMeili = tvRightLevelMeili;
        this.tvXiangqingOneView = tvXiangqingOneView;
        this.tvXiangqingTwoView = tvXiangqingTwoView;
    }

    /**
     * Returns the same root instance on every call; all the public fields are descendants of this
     * view.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout_ attributes have no
     * parent to be turned into layout params; the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return
        // parent instead of the layout's own root, and bind must start from that root; parent is
        // still passed so the inflater can build layout params for that parent's type. When
        // attachToParent is true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_my_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ShapeLinearLayout containing all 26 IDs, whether it came
     * from inflate or was inflated by other code.
     */
    @NonNull
    public static ActivityMyLevelBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping every later
        // lookup and the return, so control falls through to the throw with id still set to the
        // failed ID. Example: if customToolbar and ivDengjiView exist but ivMeiliImage does not,
        // two lookups succeed, the third breaks with id equal to R.id.ivMeiliImage, and the
        // message names that entry. Only the first missing ID is reported per call.
        missingId: {
            id = R.id.customToolbar;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when no child carries the ID; its generic result is cast to the
            // declared type on assignment, so a child of the wrong class throws ClassCastException
            // here instead of producing null.
            CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.ivDengjiView;
            ImageView ivDengjiView = ViewBindings.findChildViewById(rootView, id);
            if (ivDengjiView == null) {
                break missingId;
            }

            id = R.id.ivMeiliImage;
            ImageView ivMeiliImage = ViewBindings.findChildViewById(rootView, id);
            if (ivMeiliImage == null) {
                break missingId;
            }

            id = R.id.ivMeiliView;
            ImageView ivMeiliView = ViewBindings.findChildViewById(rootView, id);
            if (ivMeiliView == null) {
                break missingId;
            }

            id = R.id.listSmartRefresh;
            SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (listSmartRefresh == null) {
                break missingId;
            }

            id = R.id.myLeve;
            ImageView myLeve = ViewBindings.findChildViewById(rootView, id);
            if (myLeve == null) {
                break missingId;
            }

            id = R.id.nickImage;
            RoundImageView nickImage = ViewBindings.findChildViewById(rootView, id);
            if (nickImage == null) {
                break missingId;
            }

            id = R.id.pbMZHorizontalProgressBar;
            ZzHorizontalProgressBar pbMZHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbMZHorizontalProgressBar == null) {
                break missingId;
            }

            id = R.id.pbZzHorizontalProgressBar;
            ZzHorizontalProgressBar pbZzHorizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pbZzHorizontalProgressBar == null) {
                break missingId;
            }

            id = R.id.tvCurrentLeve;
            TextView tvCurrentLeve = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLeve == null) {
                break missingId;
            }

            id = R.id.tvCurrentLeveMeizu;
            TextView tvCurrentLeveMeizu = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLeveMeizu == null) {
                break missingId;
            }

            id = R.id.tvGuizudengji;
            TextView tvGuizudengji = ViewBindings.findChildViewById(rootView, id);
            if (tvGuizudengji == null) {
                break missingId;
            }

            id = R.id.tvHaichaValue;
            TextView tvHaichaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHaichaValue == null) {
                break missingId;
            }

            id = R.id.tvHaichaValueMeizu;
            TextView tvHaichaValueMeizu = ViewBindings.findChildViewById(rootView, id);
            if (tvHaichaValueMeizu == null) {
                break missingId;
            }

            id = R.id.tvLeftGuizuLevel;
            TextView tvLeftGuizuLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftGuizuLevel == null) {
                break missingId;
            }

            id = R.id.tvLeftGuizuLevelMeili;
            TextView tvLeftGuizuLevelMeili = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftGuizuLevelMeili == null) {
                break missingId;
            }

            id = R.id.tvMeilidengji;
            TextView tvMeilidengji = ViewBindings.findChildViewById(rootView, id);
            if (tvMeilidengji == null) {
                break missingId;
            }

            id = R.id.tvMyQy;
            TextView tvMyQy = ViewBindings.findChildViewById(rootView, id);
            if (tvMyQy == null) {
                break missingId;
            }

            id = R.id.tvMyValue;
            TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMyValue == null) {
                break missingId;
            }

            id = R.id.tvNextDengji;
            TextView tvNextDengji = ViewBindings.findChildViewById(rootView, id);
            if (tvNextDengji == null) {
                break missingId;
            }

            id = R.id.tvNextMeili;
            TextView tvNextMeili = ViewBindings.findChildViewById(rootView, id);
            if (tvNextMeili == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvRightLevel;
            TextView tvRightLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRightLevel == null) {
                break missingId;
            }

            id = R.id.tvRightLevelMeili;
            TextView tvRightLevelMeili = ViewBindings.findChildViewById(rootView, id);
            if (tvRightLevelMeili == null) {
                break missingId;
            }

            id = R.id.tvXiangqingOneView;
            TextView tvXiangqingOneView = ViewBindings.findChildViewById(rootView, id);
            if (tvXiangqingOneView == null) {
                break missingId;
            }

            id = R.id.tvXiangqingTwoView;
            TextView tvXiangqingTwoView = ViewBindings.findChildViewById(rootView, id);
            if (tvXiangqingTwoView == null) {
                break missingId;
            }

            // The cast of rootView to ShapeLinearLayout is the only check on the root's class and
            // runs after all child lookups, so a tree with the right children but a different root
            // passes every null check and then throws ClassCastException here.
            return new ActivityMyLevelBinding((ShapeLinearLayout) rootView, customToolbar,
                    ivDengjiView, ivMeiliImage, ivMeiliView, listSmartRefresh, myLeve, nickImage,
                    pbMZHorizontalProgressBar, pbZzHorizontalProgressBar, tvCurrentLeve,
                    tvCurrentLeveMeizu, tvGuizudengji, tvHaichaValue, tvHaichaValueMeizu,
                    tvLeftGuizuLevel, tvLeftGuizuLevelMeili, tvMeilidengji, tvMyQy, tvMyValue,
                    tvNextDengji, tvNextMeili, tvNickName, tvRightLevel, tvRightLevelMeili,
                    tvXiangqingOneView, tvXiangqingTwoView);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull promise: it either returns a
        // complete binding or fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
