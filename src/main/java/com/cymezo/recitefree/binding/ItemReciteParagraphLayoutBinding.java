/*
 * Wraps the item_recite_paragraph_layout resource, whose LinearLayout root holds a single
 * RecyclerView exposed as a typed field. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming the ID if the list view is absent.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

/**
 * Only one child is bound, so an instance exists exactly when the root holds a RecyclerView under
 * the recyclerview ID.
 */
public final class ItemReciteParagraphLayoutBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private ItemReciteParagraphLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                             @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemReciteParagraphLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemReciteParagraphLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attachment is never delegated to the inflater, so the returned root is the item's own
        // view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recite_paragraph_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemReciteParagraphLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The lookup uses the resource ID recyclerview, all lower case, so a missing view is
            // reported under that name even though the field is recyclerView.
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the root is cast to LinearLayout here.
            return new ItemReciteParagraphLayoutBinding((LinearLayout) rootView, recyclerView);
        }
        // Builds the full resource name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
