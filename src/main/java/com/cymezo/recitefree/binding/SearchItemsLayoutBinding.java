/*
 * Binds the views of the search_items_layout resource to typed fields under a LinearLayout root.
 * Callers get an instance from inflate, which inflates the tree and hands it to bind, or by
 * calling bind on an existing tree. bind resolves seven children by ID in field order and throws a
 * NullPointerException naming the first one missing. It is the only way to reach the private
 * constructor, so every field of an instance is set.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

/**
 * Fields are final and set once, so an instance keeps referring to the same view objects for its
 * whole life.
 */
public final class SearchItemsLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final ImageView clearImg;
    @androidx.annotation.NonNull
    public final ImageView closeImg;
    @androidx.annotation.NonNull
    public final ImageView imageView11;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final EditText searchEt;
    @androidx.annotation.NonNull
    public final TextView textView39;
    /**
     * Typed only as View, so whatever view the layout places under this ID is accepted.
     */
    @androidx.annotation.NonNull
    public final View view3;

    private SearchItemsLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                     @androidx.annotation.NonNull ImageView clearImg,
                                     @androidx.annotation.NonNull ImageView closeImg,
                                     @androidx.annotation.NonNull ImageView imageView11,
                                     @androidx.annotation.NonNull RecyclerView recyclerView,
                                     @androidx.annotation.NonNull EditText searchEt,
                                     @androidx.annotation.NonNull TextView textView39,
                                     @androidx.annotation.NonNull View view3) {
        this.root = rootView;
        this.clearImg = clearImg;
        this.closeImg = closeImg;
        this.imageView11 = imageView11;
        this.recyclerView = recyclerView;
        this.searchEt = searchEt;
        this.textView39 = textView39;
        this.view3 = view3;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that holds every bound view.
        return root;
    }

    @androidx.annotation.NonNull
    public static SearchItemsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SearchItemsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent supplies layout parameters only; attachment happens below when asked for, so
        // the inflated view is always the layout root.
        View root = inflater.inflate(R.layout.search_items_layout, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field type, so a view of the wrong class fails with a
     * ClassCastException rather than the missing-view error.
     */
    @androidx.annotation.NonNull
    public static SearchItemsLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the current lookup so that the failure path can name it.
        int id;
        // Any missing view breaks out of this block past the return; the code after the block runs
        // only on failure.
        missingId: {
            // Lookups follow field order; if both clearImg and searchEt were absent, the exception
            // would name clearImg.
            id = R.id.clearImg;
            ImageView clearImg = (ImageView) rootView.findViewById(id);
            if (clearImg == null) {
                break missingId;
            }

            id = R.id.closeImg;
            ImageView closeImg = (ImageView) rootView.findViewById(id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = (ImageView) rootView.findViewById(id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchEt;
            EditText searchEt = (EditText) rootView.findViewById(id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = (TextView) rootView.findViewById(id);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.view3;
            // No cast is needed because the field is a plain View, so this lookup can fail only by
            // returning null.
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven lookups succeed; a root of
            // another type throws a ClassCastException here.
            return new SearchItemsLayoutBinding((LinearLayout) rootView, clearImg, closeImg,
                    imageView11, recyclerView, searchEt, textView39, view3);
        }
        // Turns the numeric ID into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
