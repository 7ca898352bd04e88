/*
 * Binds a dialog layout made of a close image, an OK button, a text view, and a RecyclerView of
 * versions inside a NestedScrollView. inflate produces the view tree and defers to bind. bind
 * resolves every ID against the root and builds a holder whose fields are final, or throws when
 * any one of them is absent. Nothing here sets an adapter or content on the RecyclerView; it is
 * only referenced.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

public final class GroupVersionDialogBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView closeImage;

    /**
     * Named scrollView, but filled from the nestedScrollView2 ID.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final MaterialButton okButton;

    @androidx.annotation.NonNull
    public final TextView textView;

    @androidx.annotation.NonNull
    public final RecyclerView versionRecyclerView;

    private GroupVersionDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView closeImage, @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull MaterialButton okButton, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull RecyclerView versionRecyclerView) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.scrollView = scrollView;
        this.okButton = okButton;
        this.textView = textView;
        this.versionRecyclerView = versionRecyclerView;
    }

    @androidx.annotation.NonNull
    public static GroupVersionDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each findViewById searches the whole subtree of rootView, so the views can sit at any
        // depth, such as the RecyclerView inside the scroll view. On the first null the block is
        // left with id still holding that view's ID, and the throw below names it.
        missingId: {
            id = R.id.closeImg;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.nestedScrollView2;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.okBtn;
            MaterialButton okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.versionRecyclerView;
            RecyclerView versionRecyclerView = rootView.findViewById(id);
            if (versionRecyclerView == null) {
                break missingId;
            }

            // Reaching this point shows all five lookups succeeded, matching the constructor's
            // NonNull parameters. The root cast throws ClassCastException if the layout's top
            // element is not a ConstraintLayout.
            return new GroupVersionDialogBinding((ConstraintLayout) rootView, closeImage, scrollView,
                    okButton, textView, versionRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static GroupVersionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GroupVersionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent contributes only layout parameters. The addView
        // call then attaches the view when requested; it dereferences parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_group_version, parent, false);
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
