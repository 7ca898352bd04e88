/*
 * Wraps one item layout holding a single editable text field. inflate builds the view tree, bind
 * finds the EditText by ID and pairs it with the ConstraintLayout root, and getRoot hands that
 * root back to whoever hosts the item.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class ClassTextEditItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final EditText contentText;

    private ClassTextEditItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull EditText contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @androidx.annotation.NonNull
    public static ClassTextEditItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // With only one required view, breaking out of the block always reports contentTv, by its
        // full resource name, in the NullPointerException's message.
        missingId: {
            id = R.id.contentTv;
            EditText contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            return new ClassTextEditItemBinding((ConstraintLayout) rootView, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ClassTextEditItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ClassTextEditItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent, when given, only shapes the layout
        // parameters. addView runs afterwards only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_class_text_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
