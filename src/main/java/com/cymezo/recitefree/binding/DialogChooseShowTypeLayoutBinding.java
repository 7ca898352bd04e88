/*
 * Gives typed access to the views of the dialog_choose_show_type_layout resource. The inflate
 * methods build the tree and hand it to bind, and bind can also wrap a tree that already exists.
 * bind resolves fifteen child views by ID in field order, stops at the first one missing and
 * throws a NullPointerException naming it. The root is cast to ConstraintLayout only when the
 * instance is built, and it is reachable only through getRoot.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymezo.recitefree.R;

/**
 * All fields are final and are filled once by the private constructor. bind is the only caller of
 * that constructor, so every public field is non-null in any instance obtained from this class.
 */
public final class DialogChooseShowTypeLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final ShapeableImageView closeImg;
    @androidx.annotation.NonNull
    public final MaterialButton customBtn;
    @androidx.annotation.NonNull
    public final ImageView demoImg;
    @androidx.annotation.NonNull
    public final TextView describeTv;
    @androidx.annotation.NonNull
    public final MaterialButton editTaokongBtn;
    @androidx.annotation.NonNull
    public final TextView editTaokongTv;
    @androidx.annotation.NonNull
    public final MaterialButton firstShowBtn;
    @androidx.annotation.NonNull
    public final MaterialButton intervalShowBtn;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout20;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout7;
    @androidx.annotation.NonNull
    public final MaterialButton noShowBtn;
    @androidx.annotation.NonNull
    public final MaterialButton okBtn;
    @androidx.annotation.NonNull
    public final MaterialButton randomShowBtn;
    @androidx.annotation.NonNull
    public final TextView textView31;
    @androidx.annotation.NonNull
    public final TextView textView45;

    /**
     * Copies each argument into its field without checks; the non-null guarantee comes from the
     * lookups in bind.
     */
    private DialogChooseShowTypeLayoutBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                              @androidx.annotation.NonNull ShapeableImageView closeImg,
                                              @androidx.annotation.NonNull MaterialButton customBtn,
                                              @androidx.annotation.NonNull ImageView demoImg,
                                              @androidx.annotation.NonNull TextView describeTv,
                                              @androidx.annotation.NonNull MaterialButton editTaokongBtn,
                                              @androidx.annotation.NonNull TextView editTaokongTv,
                                              @androidx.annotation.NonNull MaterialButton firstShowBtn,
                                              @androidx.annotation.NonNull MaterialButton intervalShowBtn,
                                              @androidx.annotation.NonNull LinearLayout linearLayout20,
                                              @androidx.annotation.NonNull LinearLayout linearLayout7,
                                              @androidx.annotation.NonNull MaterialButton noShowBtn,
                                              @androidx.annotation.NonNull MaterialButton okBtn,
                                              @androidx.annotation.NonNull MaterialButton randomShowBtn,
                                              @androidx.annotation.NonNull TextView textView31,
                                              @androidx.annotation.NonNull TextView textView45) {
        this.root = rootView;
        this.closeImg = closeImg;
        this.customBtn = customBtn;
        this.demoImg = demoImg;
        this.describeTv = describeTv;
        this.editTaokongBtn = editTaokongBtn;
        this.editTaokongTv = editTaokongTv;
        this.firstShowBtn = firstShowBtn;
        this.intervalShowBtn = intervalShowBtn;
        this.linearLayout20 = linearLayout20;
        this.linearLayout7 = linearLayout7;
        this.noShowBtn = noShowBtn;
        this.okBtn = okBtn;
        this.randomShowBtn = randomShowBtn;
        this.textView31 = textView31;
        this.textView45 = textView45;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static DialogChooseShowTypeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogChooseShowTypeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflation never attaches directly; this keeps the inflated view as the layout root, and
        // attaching is done explicitly below only when requested.
        View root = inflater.inflate(R.layout.dialog_choose_show_type_layout, parent, false);
        // A true attachToParent requires a non-null parent; the one-argument overload never asks
        // for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogChooseShowTypeLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before every lookup so that the code after the block knows which ID failed.
        int id;
        // Breaking out of this labelled block skips the return and goes straight to the error
        // code; falling through to the return is possible only when all fifteen views were found.
        missingId: {
            // Order matters for the error: with both closeImg and okBtn absent, the exception
            // names closeImg, the first one checked.
            id = R.id.closeImg;
            ShapeableImageView closeImg = (ShapeableImageView) rootView.findViewById(id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.customBtn;
            MaterialButton customBtn = (MaterialButton) rootView.findViewById(id);
            if (customBtn == null) {
                break missingId;
            }

            id = R.id.demoImg;
            ImageView demoImg = (ImageView) rootView.findViewById(id);
            if (demoImg == null) {
                break missingId;
            }

            id = R.id.describeTv;
            TextView describeTv = (TextView) rootView.findViewById(id);
            if (describeTv == null) {
                break missingId;
            }

            id = R.id.editTaokongBtn;
            MaterialButton editTaokongBtn = (MaterialButton) rootView.findViewById(id);
            if (editTaokongBtn == null) {
                break missingId;
            }

            id = R.id.editTaokongTv;
            TextView editTaokongTv = (TextView) rootView.findViewById(id);
            if (editTaokongTv == null) {
                break missingId;
            }

            id = R.id.firstShowBtn;
            MaterialButton firstShowBtn = (MaterialButton) rootView.findViewById(id);
            if (firstShowBtn == null) {
                break missingId;
            }

            id = R.id.intervalShowBtn;
            MaterialButton intervalShowBtn = (MaterialButton) rootView.findViewById(id);
            if (intervalShowBtn == null) {
                break missingId;
            }

            id = R.id.linearLayout20;
            LinearLayout linearLayout20 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout20 == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = (LinearLayout) rootView.findViewById(id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.noShowBtn;
            MaterialButton noShowBtn = (MaterialButton) rootView.findViewById(id);
            if (noShowBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            MaterialButton okBtn = (MaterialButton) rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.randomShowBtn;
            MaterialButton randomShowBtn = (MaterialButton) rootView.findViewById(id);
            if (randomShowBtn == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = (TextView) rootView.findViewById(id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = (TextView) rootView.findViewById(id);
            if (textView45 == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root of the wrong type therefore
            // passes all fifteen lookups and then fails with a ClassCastException rather than the
            // missing-view error.
            return new DialogChooseShowTypeLayoutBinding((ConstraintLayout) rootView, closeImg,
                    customBtn, demoImg, describeTv, editTaokongBtn, editTaokongTv, firstShowBtn,
                    intervalShowBtn, linearLayout20, linearLayout7, noShowBtn, okBtn, randomShowBtn,
                    textView31, textView45);
        }
        // Converts the failing numeric ID into its full resource name for the message; an ID with
        // no resource would raise Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing view rather than returning null, so no partly filled instance
        // escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
