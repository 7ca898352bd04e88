/*
 * Wraps the inflated quick-login layout so callers get each child view as a typed, non-null field
 * instead of looking it up by id. Both inflate methods end in bind, and bind is the only place an
 * instance is built. bind looks up nine views under the root in a fixed order. It either returns a
 * binding with every field set or throws an exception naming the first id it could not find.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class ActivityQuickLoginBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView agreeTipsImg;

    @androidx.annotation.NonNull
    public final ImageView backImg;

    @androidx.annotation.NonNull
    public final FrameLayout backLayout;

    @androidx.annotation.NonNull
    public final TextView changePhoneTv;

    @androidx.annotation.NonNull
    public final ImageView imageView47;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout18;

    @androidx.annotation.NonNull
    public final TextView phoneTv;

    @androidx.annotation.NonNull
    public final TextView textView64;

    @androidx.annotation.NonNull
    public final TextView textView65;

    private ActivityQuickLoginBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ImageView agreeTipsImg, @androidx.annotation.NonNull ImageView backImg,
            @androidx.annotation.NonNull FrameLayout backLayout, @androidx.annotation.NonNull TextView changePhoneTv,
            @androidx.annotation.NonNull ImageView imageView47, @androidx.annotation.NonNull LinearLayout linearLayout18,
            @androidx.annotation.NonNull TextView phoneTv, @androidx.annotation.NonNull TextView textView64,
            @androidx.annotation.NonNull TextView textView65) {
        this.rootView = rootView;
        this.agreeTipsImg = agreeTipsImg;
        this.backImg = backImg;
        this.backLayout = backLayout;
        this.changePhoneTv = changePhoneTv;
        this.imageView47 = imageView47;
        this.linearLayout18 = linearLayout18;
        this.phoneTv = phoneTv;
        this.textView64 = textView64;
        this.textView65 = textView65;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityQuickLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to turn the root's layout_ attributes
        // into layout parameters, so the root gets them only when it is later added somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityQuickLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. The parent still supplies layout
        // parameters, and inflate returns the inflated root rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityQuickLoginBinding bind(@androidx.annotation.NonNull View rootView) {
        // Set just before each lookup, so when the block is left early it still holds the id that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw.
        // If agreeTipsImg and backImg were both absent, the first check breaks and only
        // agreeTipsImg is reported.
        missingId: {
            id = R.id.agreeTipsImg;
            // findViewById searches the root and its descendants. The result is cast to the
            // local's type on assignment, so a view with this id but another class throws
            // ClassCastException here, not the missing-view error.
            ImageView agreeTipsImg = rootView.findViewById(id);
            if (agreeTipsImg == null) {
                break missingId;
            }

            id = R.id.backImg;
            ImageView backImg = rootView.findViewById(id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.backLayout;
            FrameLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.changePhoneTv;
            TextView changePhoneTv = rootView.findViewById(id);
            if (changePhoneTv == null) {
                break missingId;
            }

            id = R.id.imageView47;
            ImageView imageView47 = rootView.findViewById(id);
            if (imageView47 == null) {
                break missingId;
            }

            id = R.id.linearLayout18;
            LinearLayout linearLayout18 = rootView.findViewById(id);
            if (linearLayout18 == null) {
                break missingId;
            }

            id = R.id.phoneTv;
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.textView64;
            TextView textView64 = rootView.findViewById(id);
            if (textView64 == null) {
                break missingId;
            }

            id = R.id.textView65;
            TextView textView65 = rootView.findViewById(id);
            if (textView65 == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, which is what makes the
            // NonNull field annotations hold.
            return new ActivityQuickLoginBinding((ConstraintLayout) rootView, agreeTipsImg, backImg, backLayout,
                    changePhoneTv, imageView47, linearLayout18, phoneTv, textView64, textView65);
        }
        // getResourceName expands the saved integer to its full resource name, so a missing
        // backImg is reported by a name ending in id/backImg rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
