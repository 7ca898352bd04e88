/*
 * Binds one recite-role entry: a content TextView, a background ImageView and a microphone
 * ImageView. Inflating builds the entry and bind checks the three children by ID in order,
 * throwing with the name of the first one missing. The final fields tie the binding to that single
 * entry, whose ConstraintLayout getRoot returns.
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

public final class ItemReciteRoleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView itemRoleBgImg;

    @NonNull
    public final ImageView micImg;

    private ItemReciteRoleBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final TextView contentText,
            @NonNull
            final ImageView itemRoleBgImg,
            @NonNull
            final ImageView micImg
    ) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.itemRoleBgImg = itemRoleBgImg;
        this.micImg = micImg;
    }

    @NonNull
    public static ItemReciteRoleBinding bind(
            @NonNull
            View view
    ) {
        // Assigned before each search so a null result can be reported with its own ID.
        int id;
        {
            id = R.id.contentTv;
            TextView contentText = view.findViewById(id);
            if (contentText != null) {
                id = R.id.itemRoleBgImg;
                ImageView itemRoleBgImg = view.findViewById(id);
                if (itemRoleBgImg != null) {
                    id = R.id.micImg;
                    ImageView micImg = view.findViewById(id);
                    if (micImg != null) {
                        // Reached only when content text, background image and mic image are all
                        // found.
                        return new ItemReciteRoleBinding((ConstraintLayout) view, contentText, itemRoleBgImg, micImg);
                    }
                }
            }
        }
        // Converts the failing ID to a resource name for the error.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemReciteRoleBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReciteRoleBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Keeps attachToRoot false so bind receives the entry root, not the parent.
        View root = inflater.inflate(R.layout.item_recite_role_layout, parent, false);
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
