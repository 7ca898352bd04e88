/*
 * Binds the activity_welcome layout: its ConstraintLayout root and three ImageView children. The
 * child stored as textView25 is typed ImageView. inflate builds the view tree and passes it to
 * bind, which looks up each child by id and constructs the binding only once all three are found.
 * The fields are final and public, so callers read the views directly and the references never
 * change after construction.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

@SuppressWarnings("ALL")
public final class ActivityWelcomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView huaweiLogoImg;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView textView25;

    private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView huaweiLogoImg, @NonNull ImageView imageView18,
                                   @NonNull ImageView textView25) {
        this.rootView = rootView;
        this.huaweiLogoImg = huaweiLogoImg;
        this.imageView18 = imageView18;
        this.textView25 = textView25;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so parent must be non-null when it is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // id always holds the id of the lookup in progress, so after a break it names the first
        // view that was not found. For example, if huaweiLogoImg is found but imageView18 is
        // absent, id is R.id.imageView18 when the block exits and the message ends with that
        // resource name.
        missingId:
        {
            id = R.id.huaweiLogoImg;
            ImageView huaweiLogoImg = rootView.findViewById(id);
            if (huaweiLogoImg == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = rootView.findViewById(id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.textView25;
            ImageView textView25 = rootView.findViewById(id);
            if (textView25 == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded. The cast also requires the
            // layout's root to be a ConstraintLayout.
            return new ActivityWelcomeBinding((ConstraintLayout) rootView, huaweiLogoImg, imageView18, textView25);
        }

        // getResourceName returns the package:type/entry form, so the message identifies exactly
        // which id the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
