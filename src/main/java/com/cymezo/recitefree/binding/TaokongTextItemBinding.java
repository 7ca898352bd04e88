/*
 * Binds a layout made of a single TextView, so the root itself is the only view and no ID lookup
 * is needed.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymezo.recitefree.R;

public final class TaokongTextItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final TextView rootView;

    @androidx.annotation.NonNull
    public final TextView text;

    private TaokongTextItemBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @androidx.annotation.NonNull
    public static TaokongTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Unlike the ID-based binders, this one checks for null explicitly, raising
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text and rootView refer to the same TextView; a root of any other class throws
        // ClassCastException here.
        TextView text = (TextView) rootView;

        return new TaokongTextItemBinding((TextView) rootView, text);
    }

    @androidx.annotation.NonNull
    public static TaokongTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TaokongTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. attachToParent true adds the view afterwards and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_taokong_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

}
