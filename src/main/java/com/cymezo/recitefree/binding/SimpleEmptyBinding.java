/*
 * Binds the empty-state layout, which exposes one message TextView. Inflating passes the root to
 * bind, which requires that child and fails with its resource name otherwise.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

public final class SimpleEmptyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView msgText;

    private SimpleEmptyBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final TextView msgText
    ) {
        this.rootView = rootView;
        this.msgText = msgText;
    }

    @NonNull
    public static SimpleEmptyBinding bind(
            @NonNull
            View view
    ) {
        // Holds the single ID looked up, for the error message.
        int id;
        {
            id = R.id.msgTv;
            TextView msgText = view.findViewById(id);
            if (msgText != null) {
                // Built only when msgTv exists; the root must be a ConstraintLayout.
                return new SimpleEmptyBinding((ConstraintLayout) view, msgText);
            }
        }
        // Reports msgTv by resource name when it is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SimpleEmptyBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleEmptyBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the returned view the layout's root.
        View root = inflater.inflate(R.layout.simple_empty_layout, parent, false);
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
