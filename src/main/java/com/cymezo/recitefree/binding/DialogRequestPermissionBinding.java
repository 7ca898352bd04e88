/*
 * Wraps the dialog_request_permission_layout layout: a FrameLayout root with two MaterialButtons,
 * an ImageView and two TextViews. inflate creates the tree and calls bind. bind looks up each
 * child by id in a fixed order: cancelBtn, img, msgTv, okBtn, titlleTv. The binding is built only
 * when all five resolve; otherwise a NullPointerException names the first id in that order that is
 * missing.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

/**
 * 请求权限弹窗布局的视图绑定
 **/
@SuppressWarnings("ALL")
public final class DialogRequestPermissionBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton cancelBtn;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final MaterialButton okBtn;

    /**
     * The field and its id are both spelled titlleTv, so code and layout must use this exact
     * spelling for the lookup to match.
     */
    @NonNull
    public final TextView titlleTv;

    /**
     * This constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private DialogRequestPermissionBinding(@NonNull FrameLayout rootView,
                                         @NonNull MaterialButton cancelBtn, @NonNull ImageView img,
                                         @NonNull TextView msgTv, @NonNull MaterialButton okBtn,
                                         @NonNull TextView titlleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.img = img;
        this.msgTv = msgTv;
        this.okBtn = okBtn;
        this.titlleTv = titlleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated resource is dialog_request_permission_layout, and bind below expects its
        // root to be a FrameLayout. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_request_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.cancelBtn;
            // findViewById's generic result is cast at assignment, so a view with this id that is
            // not a MaterialButton makes bind throw ClassCastException rather than the
            // missing-view error.
            MaterialButton cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.msgTv;
            TextView msgTv = rootView.findViewById(id);
            if (msgTv == null) {
                break missingId;
            }

            id = R.id.okBtn;
            MaterialButton okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }

            // This lookup comes last, so if both msgTv and titlleTv were absent, the scan would
            // stop at msgTv, the third lookup, and report only that id.
            id = R.id.titlleTv;
            TextView titlleTv = rootView.findViewById(id);
            if (titlleTv == null) {
                break missingId;
            }

            // The FrameLayout cast is the final check; it throws ClassCastException if the root is
            // another view type.
            return new DialogRequestPermissionBinding((FrameLayout) rootView, cancelBtn,
                    img, msgTv, okBtn, titlleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
