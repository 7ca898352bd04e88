/*
 * Binds recite_spell_english_layout: a ConstraintLayout root with a RecyclerView,
 * spellRecyclerView, and a TextView, spellTipsTv. inflate builds the tree and hands it to bind,
 * which requires both children before constructing the binding. The RecyclerView is exposed as it
 * is; this class sets no adapter or layout manager on it.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

@SuppressWarnings("ALL")
public final class ReciteSpellEnglishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView spellRecyclerView;

    @NonNull
    public final TextView spellTipsTv;

    private ReciteSpellEnglishBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView spellRecyclerView, @NonNull TextView spellTipsTv) {
        this.rootView = rootView;
        this.spellRecyclerView = spellRecyclerView;
        this.spellTipsTv = spellTipsTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReciteSpellEnglishBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false, so the root is not attached and gets no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReciteSpellEnglishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. addView attaches the root afterwards
        // only when attachToParent is true, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.recite_spell_english_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReciteSpellEnglishBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId:
        {
            // The RecyclerView is looked up first, so if both children are missing the message
            // names spellRecyclerView and spellTipsTv is never searched for.
            id = R.id.spellRecyclerView;
            RecyclerView spellRecyclerView = rootView.findViewById(id);
            if (spellRecyclerView == null) {
                break missingId;
            }

            id = R.id.spellTipsTv;
            TextView spellTipsTv = rootView.findViewById(id);
            if (spellTipsTv == null) {
                break missingId;
            }

            // Both lookups have passed; the cast still requires the root to be a ConstraintLayout,
            // or it throws ClassCastException.
            return new ReciteSpellEnglishBinding((ConstraintLayout) rootView, spellRecyclerView,
                    spellTipsTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
