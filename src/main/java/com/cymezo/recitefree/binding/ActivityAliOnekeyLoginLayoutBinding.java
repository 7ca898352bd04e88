/*
 * Holds the inflated root of the activity_ali_onekey_login_layout layout, a ConstraintLayout with
 * no child views exposed as fields. Both inflate overloads end in bind, and callers can also call
 * bind directly on a view they already have. getRoot then returns that same root, which is kept in
 * a final field for the life of the binding.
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

@SuppressWarnings("ALL")
public final class ActivityAliOnekeyLoginLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAliOnekeyLoginLayoutBinding(@NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAliOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAliOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only supplies layout parameters.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ali_onekey_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAliOnekeyLoginLayoutBinding bind(@NonNull View rootView) {
        // A null view is rejected here with a NullPointerException naming rootView. A non-null
        // root that is not a ConstraintLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAliOnekeyLoginLayoutBinding((ConstraintLayout) rootView);
    }
}
