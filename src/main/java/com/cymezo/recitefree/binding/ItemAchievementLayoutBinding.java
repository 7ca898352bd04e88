/*
 * Binds the two child views of the item_achievement_layout resource, an image and a title text, to
 * typed fields. It follows the same path as the other bindings: inflate builds the tree, and bind
 * checks each ID in order, throwing a NullPointerException that names the first one absent.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

/**
 * The root ConstraintLayout is reachable only through getRoot, while the two child views are
 * public final fields.
 */
public final class ItemAchievementLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final ImageView achImg;
    @androidx.annotation.NonNull
    public final TextView achTitleTv;

    private ItemAchievementLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                         @androidx.annotation.NonNull ImageView achImg,
                                         @androidx.annotation.NonNull TextView achTitleTv) {
        this.root = rootView;
        this.achImg = achImg;
        this.achTitleTv = achTitleTv;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemAchievementLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemAchievementLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root for that parent while
        // returning the item root itself. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.item_achievement_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks achImg and then achTitleTv; if both are missing, only achImg is named.
     */
    @androidx.annotation.NonNull
    public static ItemAchievementLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Records the ID being looked up so that the failure message can name it.
        int id;
        missingId: {
            id = R.id.achImg;
            ImageView achImg = (ImageView) rootView.findViewById(id);
            if (achImg == null) {
                break missingId;
            }

            id = R.id.achTitleTv;
            TextView achTitleTv = (TextView) rootView.findViewById(id);
            if (achTitleTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed; any other root
            // type throws a ClassCastException here.
            return new ItemAchievementLayoutBinding((ConstraintLayout) rootView, achImg, achTitleTv);
        }
        // Turns the numeric ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
