/*
 * Binds the views of the activity_fast_remember_layout resource to typed fields, so callers can
 * reach them without searching the view tree themselves. A caller gets an instance either from
 * inflate, which builds the view tree and passes it to bind, or by calling bind directly on a tree
 * inflated elsewhere. bind looks up each required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, so any instance it returns has every
 * field set. The root ConstraintLayout is held twice: privately for getRoot and publicly as
 * layout.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.cymezo.recitefree.R;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityFastRememberLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final ImageButton backBtn;
    @androidx.annotation.NonNull
    public final ConstraintLayout layout;
    @androidx.annotation.NonNull
    public final RecyclerView contentRecyclerView;
    @androidx.annotation.NonNull
    public final ImageButton guideBtn;
    @androidx.annotation.NonNull
    public final ImageView imageView31;
    @androidx.annotation.NonNull
    public final ImageView levelDownImg;
    @androidx.annotation.NonNull
    public final LinearLayout levelDownLayout;
    @androidx.annotation.NonNull
    public final TextView levelDownTv;
    @androidx.annotation.NonNull
    public final ImageView levelImg;
    @androidx.annotation.NonNull
    public final TextView levelTv;
    @androidx.annotation.NonNull
    public final ImageView levelUpImg;
    @androidx.annotation.NonNull
    public final LinearLayout levelUpLayout;
    @androidx.annotation.NonNull
    public final TextView levelUpTv;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout17;
    @androidx.annotation.NonNull
    public final ImageView pauseImg;
    @androidx.annotation.NonNull
    public final ImageView startHearImg;
    @androidx.annotation.NonNull
    public final ImageView startReadImg;
    @androidx.annotation.NonNull
    public final DslTabLayout tabLayout;
    @androidx.annotation.NonNull
    public final TextView textView;
    @androidx.annotation.NonNull
    public final TextView textView3;

    /**
     * Stores the views exactly as given and does no lookup or checking of its own, so bind alone
     * guarantees that none of them is null.
     */
    private ActivityFastRememberLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                              @androidx.annotation.NonNull ImageButton backBtn,
                                              @androidx.annotation.NonNull ConstraintLayout layout,
                                              @androidx.annotation.NonNull RecyclerView contentRecyclerView,
                                              @androidx.annotation.NonNull ImageButton guideBtn,
                                              @androidx.annotation.NonNull ImageView imageView31,
                                              @androidx.annotation.NonNull ImageView levelDownImg,
                                              @androidx.annotation.NonNull LinearLayout levelDownLayout,
                                              @androidx.annotation.NonNull TextView levelDownTv,
                                              @androidx.annotation.NonNull ImageView levelImg,
                                              @androidx.annotation.NonNull TextView levelTv,
                                              @androidx.annotation.NonNull ImageView levelUpImg,
                                              @androidx.annotation.NonNull LinearLayout levelUpLayout,
                                              @androidx.annotation.NonNull TextView levelUpTv,
                                              @androidx.annotation.NonNull LinearLayout linearLayout17,
                                              @androidx.annotation.NonNull ImageView pauseImg,
                                              @androidx.annotation.NonNull ImageView startHearImg,
                                              @androidx.annotation.NonNull ImageView startReadImg,
                                              @androidx.annotation.NonNull DslTabLayout tabLayout,
                                              @androidx.annotation.NonNull TextView textView,
                                              @androidx.annotation.NonNull TextView textView3) {
        this.root = rootView;
        this.backBtn = backBtn;
        this.layout = layout;
        this.contentRecyclerView = contentRecyclerView;
        this.guideBtn = guideBtn;
        this.imageView31 = imageView31;
        this.levelDownImg = levelDownImg;
        this.levelDownLayout = levelDownLayout;
        this.levelDownTv = levelDownTv;
        this.levelImg = levelImg;
        this.levelTv = levelTv;
        this.levelUpImg = levelUpImg;
        this.levelUpLayout = levelUpLayout;
        this.levelUpTv = levelUpTv;
        this.linearLayout17 = linearLayout17;
        this.pauseImg = pauseImg;
        this.startHearImg = startHearImg;
        this.startReadImg = startReadImg;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView3 = textView3;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ActivityFastRememberLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFastRememberLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters that suit it, but
        // attachment is always false here and is done by hand below. The inflated view is
        // therefore the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.activity_fast_remember_layout, parent, false);
        // When attachToParent is true, parent must be non-null. The one-argument overload passes
        // false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityFastRememberLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        // A labelled block used as a forward jump: any missing view breaks past the return to the
        // error code below, so reaching the return means every lookup succeeded.
        missingId: {
            // Lookups run in field order. If both backBtn and tabLayout were absent, only backBtn
            // would be reported, because the first failure ends the block.
            id = R.id.backBtn;
            ImageButton backBtn = (ImageButton) rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            // The root view itself is also exposed as a field
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.contentRecyclerView;
            RecyclerView contentRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (contentRecyclerView == null) {
                break missingId;
            }

            id = R.id.guideBtn;
            ImageButton guideBtn = (ImageButton) rootView.findViewById(id);
            if (guideBtn == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView31 = (ImageView) rootView.findViewById(id);
            if (imageView31 == null) {
                break missingId;
            }

            id = R.id.levelDownImg;
            ImageView levelDownImg = (ImageView) rootView.findViewById(id);
            if (levelDownImg == null) {
                break missingId;
            }

            id = R.id.levelDownLayout;
            LinearLayout levelDownLayout = (LinearLayout) rootView.findViewById(id);
            if (levelDownLayout == null) {
                break missingId;
            }

            id = R.id.levelDownTv;
            TextView levelDownTv = (TextView) rootView.findViewById(id);
            if (levelDownTv == null) {
                break missingId;
            }

            id = R.id.levelImg;
            ImageView levelImg = (ImageView) rootView.findViewById(id);
            if (levelImg == null) {
                break missingId;
            }

            id = R.id.levelTv;
            TextView levelTv = (TextView) rootView.findViewById(id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.levelUpImg;
            ImageView levelUpImg = (ImageView) rootView.findViewById(id);
            if (levelUpImg == null) {
                break missingId;
            }

            id = R.id.levelUpLayout;
            LinearLayout levelUpLayout = (LinearLayout) rootView.findViewById(id);
            if (levelUpLayout == null) {
                break missingId;
            }

            id = R.id.levelUpTv;
            TextView levelUpTv = (TextView) rootView.findViewById(id);
            if (levelUpTv == null) {
                break missingId;
            }

            id = R.id.linearLayout17;
            LinearLayout linearLayout17 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout17 == null) {
                break missingId;
            }

            id = R.id.pauseImg;
            ImageView pauseImg = (ImageView) rootView.findViewById(id);
            if (pauseImg == null) {
                break missingId;
            }

            id = R.id.startHearImg;
            ImageView startHearImg = (ImageView) rootView.findViewById(id);
            if (startHearImg == null) {
                break missingId;
            }

            id = R.id.startReadImg;
            ImageView startReadImg = (ImageView) rootView.findViewById(id);
            if (startReadImg == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            DslTabLayout tabLayout = (DslTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            // The root view, cast as layout, fills both the root parameter and the layout
            // parameter, which is why the two fields refer to one object.
            return new ActivityFastRememberLayoutBinding(layout, backBtn,
                    layout, contentRecyclerView, guideBtn, imageView31, levelDownImg, levelDownLayout,
                    levelDownTv, levelImg, levelTv, levelUpImg, levelUpLayout, levelUpTv,
                    linearLayout17, pauseImg, startHearImg, startReadImg, tabLayout, textView,
                    textView3);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the ID has no resource behind it.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
