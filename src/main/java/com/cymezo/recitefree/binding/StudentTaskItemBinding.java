/*
 * Binds one task list item: a title, an end time, a recite count, an icon, three MaterialButtons
 * and a divider. inflate builds the item's views and calls bind. bind resolves all eight by ID and
 * stores them in final fields next to the ConstraintLayout root. If a view is missing, bind throws
 * instead of returning a partial binding. No text or listener is set here; the binding only
 * exposes the views.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class StudentTaskItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView endTimeText;

    /**
     * Filled from the imageView50 ID.
     */
    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final MaterialButton reReciteButton;

    @androidx.annotation.NonNull
    public final TextView reciteNumText;

    @androidx.annotation.NonNull
    public final MaterialButton startReciteButton;

    @androidx.annotation.NonNull
    public final MaterialButton statusButton;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Typed as plain View, so any element type under view29 is accepted.
     */
    @androidx.annotation.NonNull
    public final View divider;

    private StudentTaskItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView endTimeText, @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull MaterialButton reReciteButton, @androidx.annotation.NonNull TextView reciteNumText, @androidx.annotation.NonNull MaterialButton startReciteButton, @androidx.annotation.NonNull MaterialButton statusButton, @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull View divider) {
        this.rootView = rootView;
        this.endTimeText = endTimeText;
        this.icon = icon;
        this.reReciteButton = reReciteButton;
        this.reciteNumText = reciteNumText;
        this.startReciteButton = startReciteButton;
        this.statusButton = statusButton;
        this.titleText = titleText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static StudentTaskItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Searches run in the order endTimeTv, imageView50, reReciteBtn, reciteNumTv,
        // startReciteBtn, statusBtn, titleTv, view29. id is set before each search, so breaking
        // out leaves the ID that failed. For example, if statusBtn is absent, id holds
        // R.id.statusBtn, and titleTv and view29 are never searched.
        missingId: {
            id = R.id.endTimeTv;
            TextView endTimeText = rootView.findViewById(id);
            if (endTimeText == null) {
                break missingId;
            }

            id = R.id.imageView50;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.reReciteBtn;
            // findViewById returns a generic type inferred from the MaterialButton variable. So an
            // element of a different class under reReciteBtn throws ClassCastException here rather
            // than returning null.
            MaterialButton reReciteButton = rootView.findViewById(id);
            if (reReciteButton == null) {
                break missingId;
            }

            id = R.id.reciteNumTv;
            TextView reciteNumText = rootView.findViewById(id);
            if (reciteNumText == null) {
                break missingId;
            }

            id = R.id.startReciteBtn;
            MaterialButton startReciteButton = rootView.findViewById(id);
            if (startReciteButton == null) {
                break missingId;
            }

            id = R.id.statusBtn;
            MaterialButton statusButton = rootView.findViewById(id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view29;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            return new StudentTaskItemBinding((ConstraintLayout) rootView, endTimeText, icon,
                    reReciteButton, reciteNumText, startReciteButton, statusButton, titleText,
                    divider);
        }
        // The message is the fixed prefix followed by the resource's full name, for example ending
        // in id/statusBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static StudentTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StudentTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent informs layout parameters only. Attaching is done by addView afterwards, and only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_student_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
