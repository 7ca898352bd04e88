/*
 * Binds the views of a tips dialog layout: a close button, one image and four text views, all of
 * them required. inflate turns the layout resource into views and hands the root to bind. bind
 * resolves each ID in a fixed order and either returns a binding over all six views or throws. The
 * root must be a ConstraintLayout, because both bind and getRoot expose it under that type.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymezo.recitefree.R;

public final class FastReadTipsDialogBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under closeImg and typed as ShapeableImageView, so the layout element behind that
     * ID must be that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final ShapeableImageView closeButton;

    @androidx.annotation.NonNull
    public final ImageView readTipsImage;

    @androidx.annotation.NonNull
    public final TextView firstText;

    @androidx.annotation.NonNull
    public final TextView secondText;

    @androidx.annotation.NonNull
    public final TextView thirdText;

    @androidx.annotation.NonNull
    public final TextView fourthText;

    private FastReadTipsDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ShapeableImageView closeButton, @androidx.annotation.NonNull ImageView readTipsImage, @androidx.annotation.NonNull TextView firstText, @androidx.annotation.NonNull TextView secondText, @androidx.annotation.NonNull TextView thirdText, @androidx.annotation.NonNull TextView fourthText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.readTipsImage = readTipsImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @androidx.annotation.NonNull
    public static FastReadTipsDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run closeImg, readTipsImg, textView45, textView49, textView61, textView62. The
        // first one that returns null leaves its ID in id and jumps to the throw, so later IDs are
        // never checked. For example, if textView49 and textView62 are both absent, only
        // textView49 is reported.
        missingId: {
            id = R.id.closeImg;
            ShapeableImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.readTipsImg;
            ImageView readTipsImage = rootView.findViewById(id);
            if (readTipsImage == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.textView61;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            return new FastReadTipsDialogBinding((ConstraintLayout) rootView, closeButton,
                    readTipsImage, firstText, secondText, thirdText, fourthText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FastReadTipsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FastReadTipsDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters; attaching happens through addView below.
        // So attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.dialog_fast_read_tips_layout, parent, false);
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
