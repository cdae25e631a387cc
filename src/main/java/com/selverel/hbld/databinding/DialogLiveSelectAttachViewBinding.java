/*
 * Gives typed access to the 42 child views of the dialog_live_select_attach_view layout, whose
 * root is a LinearLayout. Slots One through Eight each have a RoundImageView, a LinearLayout, a
 * ShapeFrameLayout and a TextView, and so does Zhuchi. Shenhao has no TextView, and Quanmai has
 * only a LinearLayout and a ShapeFrameLayout. Both inflate overloads end in bind, which looks up
 * every ID in a fixed order. It throws on the first missing ID; otherwise it passes all views
 * positionally to the private constructor that fills the final fields.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.selverel.hbld.R;
import com.selverel.hbld.app.widget.RoundImageView;

/**
 * 選麥位 的弹窗
 */
public final class DialogLiveSelectAttachViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the passed root to LinearLayout, so
     * this is the same object the lookups searched under.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Eleven RoundImageView fields follow: one per numbered slot plus ivAllView, ivViewShenhao and
     * ivZhuchiView. findChildViewById returns a generic type, so a view of another class under the
     * same ID fails with ClassCastException in bind, not with the missing-ID error.
     */
    @NonNull
    public final RoundImageView ivAllView;

    @NonNull
    public final RoundImageView ivViewEight;

    @NonNull
    public final RoundImageView ivViewFive;

    @NonNull
    public final RoundImageView ivViewFour;

    @NonNull
    public final RoundImageView ivViewOne;

    @NonNull
    public final RoundImageView ivViewSeven;

    @NonNull
    public final RoundImageView ivViewShenhao;

    @NonNull
    public final RoundImageView ivViewSix;

    @NonNull
    public final RoundImageView ivViewThree;

    @NonNull
    public final RoundImageView ivViewTwo;

    @NonNull
    public final RoundImageView ivZhuchiView;

    /**
     * Eleven LinearLayout fields: llClickOne through llClickEight plus llQuanmai, llShenhao and
     * llzhuchi. llzhuchi follows its resource ID R.id.llzhuchi, lowercase z included, unlike the
     * camel case of its siblings.
     */
    @NonNull
    public final LinearLayout llClickEight;

    @NonNull
    public final LinearLayout llClickFive;

    @NonNull
    public final LinearLayout llClickFour;

    @NonNull
    public final LinearLayout llClickOne;

    @NonNull
    public final LinearLayout llClickSeven;

    @NonNull
    public final LinearLayout llClickSix;

    @NonNull
    public final LinearLayout llClickThree;

    @NonNull
    public final LinearLayout llClickTwo;

    @NonNull
    public final LinearLayout llQuanmai;

    @NonNull
    public final LinearLayout llShenhao;

    @NonNull
    public final LinearLayout llzhuchi;

    /**
     * Eleven ShapeFrameLayout fields: one per numbered slot plus shapeQuanmai, shapeShenhao and
     * shapeZhuchi.
     */
    @NonNull
    public final ShapeFrameLayout shapeEight;

    @NonNull
    public final ShapeFrameLayout shapeFive;

    @NonNull
    public final ShapeFrameLayout shapeFour;

    @NonNull
    public final ShapeFrameLayout shapeOne;

    @NonNull
    public final ShapeFrameLayout shapeQuanmai;

    @NonNull
    public final ShapeFrameLayout shapeSeven;

    @NonNull
    public final ShapeFrameLayout shapeShenhao;

    @NonNull
    public final ShapeFrameLayout shapeSix;

    @NonNull
    public final ShapeFrameLayout shapeThree;

    @NonNull
    public final ShapeFrameLayout shapeTwo;

    @NonNull
    public final ShapeFrameLayout shapeZhuchi;

    /**
     * Nine TextView fields: the eight numbered slots and tvZhuchiView. Quanmai and Shenhao have no
     * TextView here, so code that walks every slot must skip their text.
     */
    @NonNull
    public final TextView tvViewEight;

    @NonNull
    public final TextView tvViewFive;

    @NonNull
    public final TextView tvViewFour;

    @NonNull
    public final TextView tvViewOne;

    @NonNull
    public final TextView tvViewSeven;

    @NonNull
    public final TextView tvViewSix;

    @NonNull
    public final TextView tvViewThree;

    @NonNull
    public final TextView tvViewTwo;

    @NonNull
    public final TextView tvZhuchiView;

    /**
     * Takes 43 arguments, the root and 42 views, in an order that must match the assignments
     * below. Many share a type, so swapping for example ivViewOne and ivViewTwo still compiles but
     * makes each field point at the other slot's view. It is private, so only bind, after checking
     * each view for null, creates instances.
     */
    private DialogLiveSelectAttachViewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView ivAllView, @NonNull RoundImageView ivViewEight,
            @NonNull RoundImageView ivViewFive, @NonNull RoundImageView ivViewFour,
            @NonNull RoundImageView ivViewOne, @NonNull RoundImageView ivViewSeven,
            @NonNull RoundImageView ivViewShenhao, @NonNull RoundImageView ivViewSix,
            @NonNull RoundImageView ivViewThree, @NonNull RoundImageView ivViewTwo,
            @NonNull RoundImageView ivZhuchiView, @NonNull LinearLayout llClickEight,
            @NonNull LinearLayout llClickFive, @NonNull LinearLayout llClickFour,
            @NonNull LinearLayout llClickOne, @NonNull LinearLayout llClickSeven,
            @NonNull LinearLayout llClickSix, @NonNull LinearLayout llClickThree,
            @NonNull LinearLayout llClickTwo, @NonNull LinearLayout llQuanmai,
            @NonNull LinearLayout llShenhao, @NonNull LinearLayout llzhuchi,
            @NonNull ShapeFrameLayout shapeEight, @NonNull ShapeFrameLayout shapeFive,
            @NonNull ShapeFrameLayout shapeFour, @NonNull ShapeFrameLayout shapeOne,
            @NonNull ShapeFrameLayout shapeQuanmai, @NonNull ShapeFrameLayout shapeSeven,
            @NonNull ShapeFrameLayout shapeShenhao, @NonNull ShapeFrameLayout shapeSix,
            @NonNull ShapeFrameLayout shapeThree, @NonNull ShapeFrameLayout shapeTwo,
            @NonNull ShapeFrameLayout shapeZhuchi, @NonNull TextView tvViewEight,
            @NonNull TextView tvViewFive, @NonNull TextView tvViewFour, @NonNull TextView tvViewOne,
            @NonNull TextView tvViewSeven, @NonNull TextView tvViewSix, @NonNull TextView tvViewThree,
            @NonNull TextView tvViewTwo, @NonNull TextView tvZhuchiView) {
        this.rootView = rootView;
        this.ivAllView = ivAllView;
        this.ivViewEight = ivViewEight;
        this.ivViewFive = ivViewFive;
        this.ivViewFour = ivViewFour;
        this.ivViewOne = ivViewOne;
        this.ivViewSeven = ivViewSeven;
        this.ivViewShenhao = ivViewShenhao;
        this.ivViewSix = ivViewSix;
        this.ivViewThree = ivViewThree;
        this.ivViewTwo = ivViewTwo;
        this.ivZhuchiView = ivZhuchiView;
        this.llClickEight = llClickEight;
        this.llClickFive = llClickFive;
        this.llClickFour = llClickFour;
        this.llClickOne = llClickOne;
        this.llClickSeven = llClickSeven;
        this.llClickSix = llClickSix;
        this.llClickThree = llClickThree;
        this.llClickTwo = llClickTwo;
        this.llQuanmai = llQuanmai;
        this.llShenhao = llShenhao;
        this.llzhuchi = llzhuchi;
        this.shapeEight = shapeEight;
        this.shapeFive = shapeFive;
        this.shapeFour = shapeFour;
        this.shapeOne = shapeOne;
        this.shapeQuanmai = shapeQuanmai;
        this.shapeSeven = shapeSeven;
        this.shapeShenhao = shapeShenhao;
        this.shapeSix = shapeSix;
        this.shapeThree = shapeThree;
        this.shapeTwo = shapeTwo;
        this.shapeZhuchi = shapeZhuchi;
        this.tvViewEight = tvViewEight;
        this.tvViewFive = tvViewFive;
        this.tvViewFour = tvViewFour;
        this.tvViewOne = tvViewOne;
        this.tvViewSeven = tvViewSeven;
        this.tvViewSix = tvViewSix;
        this.tvViewThree = tvViewThree;
        this.tvViewTwo = tvViewTwo;
        this.tvZhuchiView = tvZhuchiView;
    }

    /**
     * Returns the root typed as LinearLayout, the view callers place on screen; the other fields
     * all refer to views below it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is built without parent-derived LayoutParams and is not
     * attached; the caller adds it wherever it is shown.
     */
    @NonNull
    public static DialogLiveSelectAttachViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly;
     * with false, parent only supplies LayoutParams.
     */
    @NonNull
    public static DialogLiveSelectAttachViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because inflate with attachToRoot true returns the
        // parent, not the layout root, and bind must receive the layout root itself.
        View root = inflater.inflate(R.layout.dialog_live_select_attach_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when attaching, the view is already in the parent; if an ID
        // is then missing, the exception leaves the view attached.
        return bind(root);
    }

    /**
     * Also usable on its own for a view inflated elsewhere. rootView must be a LinearLayout, or
     * the cast before the constructor call throws ClassCastException.
     */
    @NonNull
    public static DialogLiveSelectAttachViewBinding bind(@NonNull View rootView) {
        // id always holds the most recently requested ID. It is set before each lookup and left
        // unchanged when the lookup fails, so the code after the block reports exactly which view
        // was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path, and only a full pass
        // reaches the return inside it. The label shares its name with the String declared after
        // the block, which Java allows because labels have their own namespace.
        missingId: {
            // IDs are checked in alphabetical order of their names, starting with the image views.
            // This order decides which ID the error names when several are absent.
            id = R.id.ivAllView;
            RoundImageView ivAllView = ViewBindings.findChildViewById(rootView, id);
            if (ivAllView == null) {
                break missingId;
            }

            id = R.id.ivViewEight;
            RoundImageView ivViewEight = ViewBindings.findChildViewById(rootView, id);
            if (ivViewEight == null) {
                break missingId;
            }

            id = R.id.ivViewFive;
            RoundImageView ivViewFive = ViewBindings.findChildViewById(rootView, id);
            if (ivViewFive == null) {
                break missingId;
            }

            id = R.id.ivViewFour;
            RoundImageView ivViewFour = ViewBindings.findChildViewById(rootView, id);
            if (ivViewFour == null) {
                break missingId;
            }

            id = R.id.ivViewOne;
            RoundImageView ivViewOne = ViewBindings.findChildViewById(rootView, id);
            if (ivViewOne == null) {
                break missingId;
            }

            id = R.id.ivViewSeven;
            RoundImageView ivViewSeven = ViewBindings.findChildViewById(rootView, id);
            if (ivViewSeven == null) {
                break missingId;
            }

            id = R.id.ivViewShenhao;
            RoundImageView ivViewShenhao = ViewBindings.findChildViewById(rootView, id);
            if (ivViewShenhao == null) {
                break missingId;
            }

            id = R.id.ivViewSix;
            RoundImageView ivViewSix = ViewBindings.findChildViewById(rootView, id);
            if (ivViewSix == null) {
                break missingId;
            }

            id = R.id.ivViewThree;
            RoundImageView ivViewThree = ViewBindings.findChildViewById(rootView, id);
            if (ivViewThree == null) {
                break missingId;
            }

            id = R.id.ivViewTwo;
            RoundImageView ivViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivViewTwo == null) {
                break missingId;
            }

            id = R.id.ivZhuchiView;
            RoundImageView ivZhuchiView = ViewBindings.findChildViewById(rootView, id);
            if (ivZhuchiView == null) {
                break missingId;
            }

            // LinearLayout lookups start here, still alphabetical: llClickEight through
            // llClickTwo, then llQuanmai, llShenhao and llzhuchi.
            id = R.id.llClickEight;
            LinearLayout llClickEight = ViewBindings.findChildViewById(rootView, id);
            if (llClickEight == null) {
                break missingId;
            }

            id = R.id.llClickFive;
            LinearLayout llClickFive = ViewBindings.findChildViewById(rootView, id);
            if (llClickFive == null) {
                break missingId;
            }

            id = R.id.llClickFour;
            LinearLayout llClickFour = ViewBindings.findChildViewById(rootView, id);
            if (llClickFour == null) {
                break missingId;
            }

            id = R.id.llClickOne;
            LinearLayout llClickOne = ViewBindings.findChildViewById(rootView, id);
            if (llClickOne == null) {
                break missingId;
            }

            id = R.id.llClickSeven;
            LinearLayout llClickSeven = ViewBindings.findChildViewById(rootView, id);
            if (llClickSeven == null) {
                break missingId;
            }

            id = R.id.llClickSix;
            LinearLayout llClickSix = ViewBindings.findChildViewById(rootView, id);
            if (llClickSix == null) {
                break missingId;
            }

            id = R.id.llClickThree;
            LinearLayout llClickThree = ViewBindings.findChildViewById(rootView, id);
            if (llClickThree == null) {
                break missingId;
            }

            id = R.id.llClickTwo;
            LinearLayout llClickTwo = ViewBindings.findChildViewById(rootView, id);
            if (llClickTwo == null) {
                break missingId;
            }

            id = R.id.llQuanmai;
            LinearLayout llQuanmai = ViewBindings.findChildViewById(rootView, id);
            if (llQuanmai == null) {
                break missingId;
            }

            id = R.id.llShenhao;
            LinearLayout llShenhao = ViewBindings.findChildViewById(rootView, id);
            if (llShenhao == null) {
                break missingId;
            }

            id = R.id.llzhuchi;
            LinearLayout llzhuchi = ViewBindings.findChildViewById(rootView, id);
            if (llzhuchi == null) {
                break missingId;
            }

            // ShapeFrameLayout lookups start here; they run only after every image view and
            // LinearLayout was found.
            id = R.id.shapeEight;
            ShapeFrameLayout shapeEight = ViewBindings.findChildViewById(rootView, id);
            if (shapeEight == null) {
                break missingId;
            }

            id = R.id.shapeFive;
            ShapeFrameLayout shapeFive = ViewBindings.findChildViewById(rootView, id);
            if (shapeFive == null) {
                break missingId;
            }

            id = R.id.shapeFour;
            ShapeFrameLayout shapeFour = ViewBindings.findChildViewById(rootView, id);
            if (shapeFour == null) {
                break missingId;
            }

            // For example, if shapeOne and tvViewTwo are both absent, the chain breaks here at
            // shapeOne, which comes first, and tvViewTwo is never checked.
            id = R.id.shapeOne;
            ShapeFrameLayout shapeOne = ViewBindings.findChildViewById(rootView, id);
            if (shapeOne == null) {
                break missingId;
            }

            id = R.id.shapeQuanmai;
            ShapeFrameLayout shapeQuanmai = ViewBindings.findChildViewById(rootView, id);
            if (shapeQuanmai == null) {
                break missingId;
            }

            id = R.id.shapeSeven;
            ShapeFrameLayout shapeSeven = ViewBindings.findChildViewById(rootView, id);
            if (shapeSeven == null) {
                break missingId;
            }

            id = R.id.shapeShenhao;
            ShapeFrameLayout shapeShenhao = ViewBindings.findChildViewById(rootView, id);
            if (shapeShenhao == null) {
                break missingId;
            }

            id = R.id.shapeSix;
            ShapeFrameLayout shapeSix = ViewBindings.findChildViewById(rootView, id);
            if (shapeSix == null) {
                break missingId;
            }

            id = R.id.shapeThree;
            ShapeFrameLayout shapeThree = ViewBindings.findChildViewById(rootView, id);
            if (shapeThree == null) {
                break missingId;
            }

            id = R.id.shapeTwo;
            ShapeFrameLayout shapeTwo = ViewBindings.findChildViewById(rootView, id);
            if (shapeTwo == null) {
                break missingId;
            }

            id = R.id.shapeZhuchi;
            ShapeFrameLayout shapeZhuchi = ViewBindings.findChildViewById(rootView, id);
            if (shapeZhuchi == null) {
                break missingId;
            }

            // TextView lookups come last, so a missing TextView is reported only when every image,
            // LinearLayout and ShapeFrameLayout was found.
            id = R.id.tvViewEight;
            TextView tvViewEight = ViewBindings.findChildViewById(rootView, id);
            if (tvViewEight == null) {
                break missingId;
            }

            id = R.id.tvViewFive;
            TextView tvViewFive = ViewBindings.findChildViewById(rootView, id);
            if (tvViewFive == null) {
                break missingId;
            }

            id = R.id.tvViewFour;
            TextView tvViewFour = ViewBindings.findChildViewById(rootView, id);
            if (tvViewFour == null) {
                break missingId;
            }

            id = R.id.tvViewOne;
            TextView tvViewOne = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOne == null) {
                break missingId;
            }

            id = R.id.tvViewSeven;
            TextView tvViewSeven = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSeven == null) {
                break missingId;
            }

            id = R.id.tvViewSix;
            TextView tvViewSix = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSix == null) {
                break missingId;
            }

            id = R.id.tvViewThree;
            TextView tvViewThree = ViewBindings.findChildViewById(rootView, id);
            if (tvViewThree == null) {
                break missingId;
            }

            id = R.id.tvViewTwo;
            TextView tvViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvViewTwo == null) {
                break missingId;
            }

            // Last check: passing it means all 42 views were found below the root.
            id = R.id.tvZhuchiView;
            TextView tvZhuchiView = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuchiView == null) {
                break missingId;
            }

            // The cast assumes rootView is a LinearLayout. The argument order mirrors the
            // constructor and must stay in step with it when a view is added or removed.
            return new DialogLiveSelectAttachViewBinding((LinearLayout) rootView, ivAllView,
                    ivViewEight, ivViewFive, ivViewFour, ivViewOne, ivViewSeven, ivViewShenhao,
                    ivViewSix, ivViewThree, ivViewTwo, ivZhuchiView, llClickEight, llClickFive,
                    llClickFour, llClickOne, llClickSeven, llClickSix, llClickThree, llClickTwo,
                    llQuanmai, llShenhao, llzhuchi, shapeEight, shapeFive, shapeFour, shapeOne,
                    shapeQuanmai, shapeSeven, shapeShenhao, shapeSix, shapeThree, shapeTwo,
                    shapeZhuchi, tvViewEight, tvViewFive, tvViewFour, tvViewOne, tvViewSeven,
                    tvViewSix, tvViewThree, tvViewTwo, tvZhuchiView);
        }
        // Reached only through a break. getResourceName turns the numeric id into a
        // package:id/entry name, for example one ending in id/shapeOne, so the message shows the
        // ID as written in the layout rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so each caller gets either a binding with
        // all 42 views set or a NullPointerException; nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
