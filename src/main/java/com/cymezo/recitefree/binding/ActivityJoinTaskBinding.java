/*
 * Holds typed references to the views of the join-task screen layout, so callers reach each child
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which finds every required child by ID and fails fast if one is missing. Callers may also
 * call bind directly on a tree that is already inflated. All fields are final and set once in the
 * private constructor, so a binding always matches the single tree it was built from.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class ActivityJoinTaskBinding implements ViewBinding {

    /**
     * The same object as the view passed to bind, cast to ConstraintLayout; callers reach it only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText codeEditText;

    @NonNull
    public final Button goReciteButton;

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final TextView taskNameText;

    @NonNull
    public final TextView textView56;

    @NonNull
    public final TitleView titleView10;

    @NonNull
    public final View view22;

    @NonNull
    public final View view25;

    private ActivityJoinTaskBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final EditText codeEditText,
            @NonNull
            final Button goReciteButton,
            @NonNull
            final EditText nameEditText,
            @NonNull
            final TextView taskNameText,
            @NonNull
            final TextView textView56,
            @NonNull
            final TitleView titleView10,
            @NonNull
            final View view22,
            @NonNull
            final View view25
    ) {
        this.rootView = rootView;
        this.codeEditText = codeEditText;
        this.goReciteButton = goReciteButton;
        this.nameEditText = nameEditText;
        this.taskNameText = taskNameText;
        this.textView56 = textView56;
        this.titleView10 = titleView10;
        this.view22 = view22;
        this.view25 = view25;
    }

    @NonNull
    public static ActivityJoinTaskBinding bind(
            @NonNull
            View view
    ) {
        // Holds the ID of the lookup in progress, so when a search returns null the code after the
        // nested checks can name that exact view; for example, if nameEt is absent, id still holds
        // R.id.nameEt when control falls out of the chain.
        int id;
        {
            id = R.id.codeEt;
            EditText codeEditText = view.findViewById(id);
            if (codeEditText != null) {
                id = R.id.goReciteBtn;
                Button goReciteButton = view.findViewById(id);
                if (goReciteButton != null) {
                    id = R.id.nameEt;
                    EditText nameEditText = view.findViewById(id);
                    if (nameEditText != null) {
                        id = R.id.taskNameTv;
                        TextView taskNameText = view.findViewById(id);
                        if (taskNameText != null) {
                            id = R.id.textView56;
                            TextView textView56 = view.findViewById(id);
                            if (textView56 != null) {
                                id = R.id.titleView10;
                                TitleView titleView10 = view.findViewById(id);
                                if (titleView10 != null) {
                                    id = R.id.view22;
                                    View view22 = view.findViewById(id);
                                    if (view22 != null) {
                                        id = R.id.view25;
                                        View view25 = view.findViewById(id);
                                        if (view25 != null) {
                                            // Reached only when all eight lookups succeed; the
                                            // cast throws ClassCastException if the layout's
                                            // outermost view is not a ConstraintLayout.
                                            return new ActivityJoinTaskBinding((ConstraintLayout) view, codeEditText, goReciteButton, nameEditText, taskNameText, textView56, titleView10, view22, view25);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the integer ID into its full package:type/entry resource name, so the exception
        // message says which view was missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityJoinTaskBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // A null parent means the inflated root gets no parent-generated LayoutParams and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoinTaskBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, while a non-null parent still supplies LayoutParams. Adding the root by hand
        // afterwards keeps bind working on the right view; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_jion_task_layout, parent, false);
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
