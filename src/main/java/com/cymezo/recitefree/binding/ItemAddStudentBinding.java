/*
 * Binds one student entry for adding, made of two ImageViews and TextViews for the student's name
 * and group. Inflation creates the view tree and bind resolves the four children in a fixed order,
 * throwing with the resource name of the first one missing. The binding keeps final references, so
 * it always describes one inflated entry, and getRoot gives its ConstraintLayout.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class ItemAddStudentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addImg;

    @NonNull
    public final ImageView imageView52;

    @NonNull
    public final TextView studentGroupText;

    @NonNull
    public final TextView studentNameText;

    private ItemAddStudentBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final ImageView addImg,
            @NonNull
            final ImageView imageView52,
            @NonNull
            final TextView studentGroupText,
            @NonNull
            final TextView studentNameText
    ) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.imageView52 = imageView52;
        this.studentGroupText = studentGroupText;
        this.studentNameText = studentNameText;
    }

    @NonNull
    public static ItemAddStudentBinding bind(
            @NonNull
            View view
    ) {
        // Left at the ID of the lookup that failed, which the exception message then uses.
        int id;
        {
            id = R.id.addImg;
            ImageView addImg = view.findViewById(id);
            if (addImg != null) {
                id = R.id.imageView52;
                ImageView imageView52 = view.findViewById(id);
                if (imageView52 != null) {
                    id = R.id.studentGroupTv;
                    TextView studentGroupText = view.findViewById(id);
                    if (studentGroupText != null) {
                        id = R.id.studentNameTv;
                        TextView studentNameText = view.findViewById(id);
                        if (studentNameText != null) {
                            // All four children exist; the cast also demands a ConstraintLayout
                            // root.
                            return new ItemAddStudentBinding((ConstraintLayout) view, addImg, imageView52, studentGroupText, studentNameText);
                        }
                    }
                }
            }
        }
        // Names the missing view, e.g. studentGroupTv, instead of its integer ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAddStudentBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddStudentBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Returns the entry's own root because attachToRoot is false; attaching, if requested,
        // happens next.
        View root = inflater.inflate(R.layout.item_add_student_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
