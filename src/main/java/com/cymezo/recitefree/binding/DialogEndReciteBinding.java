/*
 * Binds the end-recite dialog layout. The inflate methods create the view tree and pass it to
 * bind, which checks five required children and stores them, with the ConstraintLayout root, in
 * final fields. Construction happens only in bind, so a returned instance never holds a null view.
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

public final class DialogEndReciteBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialButton, so the view under this id must be a MaterialButton or a subclass,
     * or bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final MaterialButton continueBtn;

    @androidx.annotation.NonNull
    public final MaterialButton endReciteBtn;

    @androidx.annotation.NonNull
    public final ImageView imageView36;

    @androidx.annotation.NonNull
    public final TextView textView15;

    @androidx.annotation.NonNull
    public final TextView textView34;

    private DialogEndReciteBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull MaterialButton continueBtn, @androidx.annotation.NonNull MaterialButton endReciteBtn,
            @androidx.annotation.NonNull ImageView imageView36, @androidx.annotation.NonNull TextView textView15,
            @androidx.annotation.NonNull TextView textView34) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.endReciteBtn = endReciteBtn;
        this.imageView36 = imageView36;
        this.textView15 = textView15;
        this.textView34 = textView34;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogEndReciteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the root then has no layout parameters until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogEndReciteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the call returns the dialog root itself, the view bind expects.
        // Attaching, if requested, happens next with addView.
        View root = inflater.inflate(R.layout.dialog_end_recite_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogEndReciteBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each check records its id before the lookup, and the first null breaks out with that id.
        // For example, a present continueBtn with an absent endReciteBtn leaves id at
        // endReciteBtn, and the later ids are never looked up.
        missingId: {
            id = R.id.continueBtn;
            MaterialButton continueBtn = rootView.findViewById(id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.endReciteBtn;
            MaterialButton endReciteBtn = rootView.findViewById(id);
            if (endReciteBtn == null) {
                break missingId;
            }

            id = R.id.imageView36;
            ImageView imageView36 = rootView.findViewById(id);
            if (imageView36 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = rootView.findViewById(id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = rootView.findViewById(id);
            if (textView34 == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
            // throws ClassCastException here, even after all five lookups succeeded.
            return new DialogEndReciteBinding((ConstraintLayout) rootView, continueBtn, endReciteBtn, imageView36,
                    textView15, textView34);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
