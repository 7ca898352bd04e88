/*
 * Holds typed references to the views of one unit-choice list item. inflate builds the layout's
 * view tree, bind looks up the checkmark image and the unit text by ID, and the private
 * constructor stores them with the ConstraintLayout root. Callers reach the views through the
 * final public fields, which do not change after bind returns.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class ChooseUnitItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView checkedImage;

    @androidx.annotation.NonNull
    public final TextView unitText;

    private ChooseUnitItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView checkedImage, @androidx.annotation.NonNull TextView unitText) {
        this.rootView = rootView;
        this.checkedImage = checkedImage;
        this.unitText = unitText;
    }

    @androidx.annotation.NonNull
    public static ChooseUnitItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the throw below. id keeps
        // the ID last tried, so the exception names the first view not found; for example, unitTv
        // is named when checkedImg exists but unitTv does not.
        missingId: {
            id = R.id.checkedImg;
            ImageView checkedImage = rootView.findViewById(id);
            if (checkedImage == null) {
                break missingId;
            }

            id = R.id.unitTv;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ChooseUnitItemBinding((ConstraintLayout) rootView, checkedImage, unitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ChooseUnitItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChooseUnitItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout parameters without
        // attaching the view. The view is added by hand only when asked, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_choose_recite_unit_layout, parent, false);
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
