/*
 * Binds an item layout with a check image and a content text under a ConstraintLayout root;
 * inflate creates the tree and bind verifies and stores the two children.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class ItemChooseReciteParagraphBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView checkImg;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    private ItemChooseReciteParagraphBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView checkImg, @androidx.annotation.NonNull TextView contentTv) {
        this.rootView = rootView;
        this.checkImg = checkImg;
        this.contentTv = contentTv;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemChooseReciteParagraphBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChooseReciteParagraphBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the item's root gets layout parameters from it, but attachToRoot
        // stays false. With attachToParent false, whoever holds the returned root can add it to a
        // container later.
        View root = inflater.inflate(R.layout.item_choose_recite_paragraph_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemChooseReciteParagraphBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // checkImg is checked first, so if both views are missing the exception names checkImg. If
        // only contentTv is missing, id has already moved on to contentTv when the block is left.
        missingId: {
            id = R.id.checkImg;
            ImageView checkImg = rootView.findViewById(id);
            if (checkImg == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // Both lookups were non-null to get here. The root cast throws ClassCastException if
            // the layout's top element is not a ConstraintLayout.
            return new ItemChooseReciteParagraphBinding((ConstraintLayout) rootView, checkImg, contentTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
