/*
 * Binds an item layout of an image and a spell text under a ConstraintLayout root; inflate and
 * bind both either return a fully populated instance or throw.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class ItemSpellBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView32;

    @androidx.annotation.NonNull
    public final TextView spellTv;

    private ItemSpellBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView imageView32, @androidx.annotation.NonNull TextView spellTv) {
        this.rootView = rootView;
        this.imageView32 = imageView32;
        this.spellTv = spellTv;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemSpellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root's layout_ attributes have no container to be
        // applied against.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSpellBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spell_layout, parent, false);
        if (attachToParent) {
            // Adds the root by hand after inflating it detached; a null parent with attachToParent
            // true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemSpellBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each findViewById so that, on the break below, it names the
            // view that was not found rather than one that was.
            id = R.id.imageView32;
            ImageView imageView32 = rootView.findViewById(id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.spellTv;
            TextView spellTv = rootView.findViewById(id);
            if (spellTv == null) {
                break missingId;
            }

            return new ItemSpellBinding((ConstraintLayout) rootView, imageView32, spellTv);
        }
        // Converts the stored id to its resource name so the message reads as a name, not an
        // integer. The exception is thrown instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
