/*
 * Binds one chapter search result entry, holding its author, summary and title TextViews plus a
 * choice-status ImageView. Inflating creates the entry's view tree and bind resolves the four
 * children by ID, throwing with the missing view's resource name if any lookup fails. getRoot
 * returns the entry's ConstraintLayout, which callers attach or recycle as a unit.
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

public final class ItemAddChapterSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ImageView chooseStatusImg;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    private ItemAddChapterSearchBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final TextView authorText,
            @NonNull
            final ImageView chooseStatusImg,
            @NonNull
            final TextView summaryText,
            @NonNull
            final TextView titleText
    ) {
        this.rootView = rootView;
        this.authorText = authorText;
        this.chooseStatusImg = chooseStatusImg;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemAddChapterSearchBinding bind(
            @NonNull
            View view
    ) {
        // Carries the current lookup's ID out of the nested checks; e.g. a missing titleTv leaves
        // R.id.titleTv here.
        int id;
        {
            id = R.id.authorTv;
            TextView authorText = view.findViewById(id);
            if (authorText != null) {
                id = R.id.chooseStatusImg;
                ImageView chooseStatusImg = view.findViewById(id);
                if (chooseStatusImg != null) {
                    id = R.id.summaryTv;
                    TextView summaryText = view.findViewById(id);
                    if (summaryText != null) {
                        id = R.id.titleTv;
                        TextView titleText = view.findViewById(id);
                        if (titleText != null) {
                            // Built only when author, status image, summary and title are all
                            // present.
                            return new ItemAddChapterSearchBinding((ConstraintLayout) view, authorText, chooseStatusImg, summaryText, titleText);
                        }
                    }
                }
            }
        }
        // Reports the failing view by resource name rather than bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAddChapterSearchBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // No parent, so the root gets no LayoutParams derived from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddChapterSearchBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing a parent with attachToParent false lets the root take that parent's LayoutParams
        // without being added to it yet.
        View root = inflater.inflate(R.layout.item_add_chapter_search_layout, parent, false);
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
