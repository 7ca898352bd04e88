/*
 * Binds the loading layout, which exposes no child views, so the binding holds only its root
 * ConstraintLayout. bind needs no lookups and only checks for null and casts.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

import java.util.Objects;

public final class SimpleLoadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private SimpleLoadingBinding(
            @NonNull
            final ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public static SimpleLoadingBinding bind(
            @NonNull
            View view
    ) {
        // Throws NullPointerException with the message "rootView" on null input, the only check
        // made since there are no children to find.
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new SimpleLoadingBinding((ConstraintLayout) view);
    }

    @NonNull
    public static SimpleLoadingBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLoadingBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Returned root is the layout's own view because attachToRoot is false; attaching, if
        // asked, needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_loading_view, parent, false);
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
