/*
 * Binds a title bar layout holding a back button, two right-side image buttons and a title text.
 * inflate builds it from the layout resource and passes the root to bind. bind finds the four
 * views by ID and keeps them with the ConstraintLayout root; if any is absent, bind throws instead
 * of returning.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class TitleViewBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageButton backButton;

    /**
     * Filled from titleViewRight2Btn; rightButton below comes from titleViewRightBtn.
     */
    @androidx.annotation.NonNull
    public final ImageButton rightButton2;

    @androidx.annotation.NonNull
    public final ImageButton rightButton;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private TitleViewBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageButton backButton, @androidx.annotation.NonNull ImageButton rightButton2, @androidx.annotation.NonNull ImageButton rightButton, @androidx.annotation.NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rightButton2 = rightButton2;
        this.rightButton = rightButton;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static TitleViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The four IDs are tried in the order back, right2, right, title. A null leaves that ID in
        // id, and the break skips the constructor so the throw below names it.
        missingId: {
            id = R.id.titleViewBackBtn;
            ImageButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.titleViewRight2Btn;
            ImageButton rightButton2 = rootView.findViewById(id);
            if (rightButton2 == null) {
                break missingId;
            }

            id = R.id.titleViewRightBtn;
            ImageButton rightButton = rootView.findViewById(id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.titleViewTitleTv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and throws ClassCastException for any
            // other root type.
            return new TitleViewBinding((ConstraintLayout) rootView, backButton, rightButton2,
                    rightButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static TitleViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TitleViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to compute layout parameters. When attachToParent is true, addView
        // attaches the root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.title_view_layout, parent, false);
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
