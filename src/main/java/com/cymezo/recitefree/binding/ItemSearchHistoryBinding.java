/*
 * Binds a search history entry whose whole layout is a single MaterialButton, so there are no
 * children to look up and bind only casts the given view. Both fields refer to the same button
 * object.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

import java.util.Objects;

public final class ItemSearchHistoryBinding implements ViewBinding {

    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton button;

    private ItemSearchHistoryBinding(
            @NonNull
            final MaterialButton rootView,
            @NonNull
            final MaterialButton button
    ) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(
            @NonNull
            View view
    ) {
        // Throws NullPointerException with the message "rootView" if given null, since no child
        // lookup would catch it.
        Objects.requireNonNull(view, "rootView");
        // The button is the root itself; a view that is not a MaterialButton throws
        // ClassCastException here.
        MaterialButton button = (MaterialButton) view;
        return new ItemSearchHistoryBinding((MaterialButton) view, button);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so the result is the button itself.
        View root = inflater.inflate(R.layout.item_search_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public MaterialButton getRoot() {
        return rootView;
    }
}
