/*
 * Binds the teaching-material dialog layout: two RecyclerViews, a close image, a NestedScrollView,
 * an OK MaterialButton and three labels. Inflating hands the new root to bind, which checks eight
 * children in a fixed order and stops at the first missing one. The resulting object keeps only
 * final references, so it stays tied to one dialog view tree, and getRoot returns that tree's
 * ConstraintLayout.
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

public final class DialogChooseTeachingMaterialBinding implements ViewBinding {

    /**
     * Set from the exact view passed to bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ceRecyclerView;

    @NonNull
    public final RecyclerView classRecyclerView;

    @NonNull
    public final ImageView closeImg;

    /**
     * Looked up through R.id.nestedScrollView2, not an ID matching the field name, so a missing
     * scroll view is reported under that resource name.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Found through R.id.okBtn and typed as MaterialButton, so a plain Button with that ID would
     * fail the assignment with ClassCastException.
     */
    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView textView47;

    private DialogChooseTeachingMaterialBinding(
            @NonNull
            final ConstraintLayout rootView,
            @NonNull
            final RecyclerView ceRecyclerView,
            @NonNull
            final RecyclerView classRecyclerView,
            @NonNull
            final ImageView closeImg,
            @NonNull
            final NestedScrollView nestedScrollView,
            @NonNull
            final MaterialButton okButton,
            @NonNull
            final TextView textView45,
            @NonNull
            final TextView textView46,
            @NonNull
            final TextView textView47
    ) {
        this.rootView = rootView;
        this.ceRecyclerView = ceRecyclerView;
        this.classRecyclerView = classRecyclerView;
        this.closeImg = closeImg;
        this.nestedScrollView = nestedScrollView;
        this.okButton = okButton;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
    }

    @NonNull
    public static DialogChooseTeachingMaterialBinding bind(
            @NonNull
            View view
    ) {
        // Each step assigns id before searching, so whichever lookup yields null leaves its own ID
        // here for the error message.
        int id;
        {
            id = R.id.ceRecyclerView;
            RecyclerView ceRecyclerView = view.findViewById(id);
            if (ceRecyclerView != null) {
                id = R.id.classRecyclerView;
                RecyclerView classRecyclerView = view.findViewById(id);
                if (classRecyclerView != null) {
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
                                    id = R.id.textView46;
                                    TextView textView46 = view.findViewById(id);
                                    if (textView46 != null) {
                                        id = R.id.textView47;
                                        TextView textView47 = view.findViewById(id);
                                        if (textView47 != null) {
                                            // All eight children were found; only now is the
                                            // binding built, and the cast requires the root itself
                                            // to be a ConstraintLayout.
                                            return new DialogChooseTeachingMaterialBinding((ConstraintLayout) view, ceRecyclerView, classRecyclerView, closeImg, nestedScrollView, okButton, textView45, textView46, textView47);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, e.g. the entry closeImg if that
        // image were absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogChooseTeachingMaterialBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseTeachingMaterialBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so the returned view is the dialog's own root, which bind
        // needs; a supplied parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.dialog_choose_teaching_materia, parent, false);
        if (attachToParent) {
            // Manual attach; a null parent here throws NullPointerException, so callers passing
            // true must also pass a parent.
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
