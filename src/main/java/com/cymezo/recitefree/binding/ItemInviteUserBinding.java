/*
 * Binds item_inviteuser_layout, a ConstraintLayout row with headImg, nameTv and recitingImg
 * children held in final public fields. The three-argument inflate takes a parent so the row can
 * use that container's layout parameters, while attaching only when attachToParent is true. bind
 * resolves the children in declaration order and throws a NullPointerException on the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;

@SuppressWarnings("ALL")
public final class ItemInviteUserBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView recitingImg;

    private ItemInviteUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImg,
                                @NonNull TextView nameTv, @NonNull ImageView recitingImg) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.nameTv = nameTv;
        this.recitingImg = recitingImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false, so the root gets no parent layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for the root
        // from the parent. addView below then attaches only when asked, and needs parent to be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_inviteuser_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteUserBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // If headImg is found but nameTv is not, the break leaves id as R.id.nameTv, and
        // recitingImg is never looked up.
        missingId:
        {
            id = R.id.headImg;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.recitingImg;
            ImageView recitingImg = rootView.findViewById(id);
            if (recitingImg == null) {
                break missingId;
            }

            // All three lookups have passed at this point; the root must also be a
            // ConstraintLayout for the cast to succeed.
            return new ItemInviteUserBinding((ConstraintLayout) rootView, headImg, nameTv, recitingImg
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
