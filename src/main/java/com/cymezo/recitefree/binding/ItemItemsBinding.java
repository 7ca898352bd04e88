/*
 * Binds item_items_layout, whose ConstraintLayout root exposes a single TextView, titleTv. Both
 * inflate overloads end in bind, which either returns a binding holding the root and titleTv or
 * throws.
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

@SuppressWarnings("ALL")
public final class ItemItemsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTv;

    private ItemItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, so the root gets no parent layout
        // parameters and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_items_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // With only one lookup, the error message can only ever name titleTv. It is thrown only if
        // no view in the tree, the root included, carries that id.
        missingId:
        {
            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new ItemItemsBinding((ConstraintLayout) rootView, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
