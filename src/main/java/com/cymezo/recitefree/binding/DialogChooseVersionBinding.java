/*
 * Binds the version-choice dialog layout, exposing a close image, a NestedScrollView, an OK
 * MaterialButton, a label and a RecyclerView as final fields. Inflation produces the view tree and
 * passes its root to bind, which verifies five children in order and throws on the first one
 * absent. Because the fields are set once, a binding refers to exactly one inflated tree for its
 * whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class DialogChooseVersionBinding implements ViewBinding {

    /**
     * The view bind received, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    /**
     * Resolved from R.id.nestedScrollView2, the same ID the teaching-material dialog uses; each
     * binding searches only its own tree, so the shared ID does not clash.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final RecyclerView versionRecyclerView;

    private DialogChooseVersionBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final ImageView closeImg,
            @NonNull
            final NestedScrollView nestedScrollView,
            @NonNull
            final MaterialButton okButton,
            @NonNull
            final TextView textView45,
            @NonNull
            final RecyclerView versionRecyclerView
    ) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.nestedScrollView = nestedScrollView;
        this.okButton = okButton;
        this.textView45 = textView45;
        this.versionRecyclerView = versionRecyclerView;
    }

    @NonNull
    public static DialogChooseVersionBinding bind(
            @NonNull
            View view
    ) {
        // Updated before every lookup, so after a failed check it still names the view that was
        // not found.
        int id;
        {
            id = R.id.closeImg;
            ImageView closeImg = view.findViewById(id);
            if (closeImg != null) {
                id = R.id.nestedScrollView2;
                NestedScrollView nestedScrollView = view.findViewById(id);
                if (nestedScrollView != null) {
                    id = R.id.okBtn;
                    MaterialButton okButton = view.findViewById(id);
                    if (okButton != null) {
                        id = R.id.textView45;
                        TextView textView45 = view.findViewById(id);
                        if (textView45 != null) {
                            id = R.id.versionRecyclerView;
                            RecyclerView versionRecyclerView = view.findViewById(id);
                            if (versionRecyclerView != null) {
                                // Runs only after all five checks pass; ClassCastException results
                                // if the root is not a ConstraintLayout.
                                return new DialogChooseVersionBinding((ConstraintLayout) view, closeImg, nestedScrollView, okButton, textView45, versionRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Converts the ID to its resource name for a readable message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogChooseVersionBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseVersionBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching so the result is the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.dialog_choose_version, parent, false);
        if (attachToParent) {
            // Only attaches when asked; parent must then be non-null or addView throws.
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
