/*
 * Binds a dialog layout whose FrameLayout root holds a count TextView, a MaxHeightRecyclerView and
 * a plain View, exposing each as a final field. Both inflate paths end in bind, which builds an
 * instance only after all three lookups find a view.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.MaxHeightRecyclerView;

public final class DialogErrorInforBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final TextView errorNumTv;

    @androidx.annotation.NonNull
    public final MaxHeightRecyclerView recyclerView;

    /**
     * Declared as a plain View, so any view class carrying this id satisfies bind; only its
     * absence triggers the exception.
     */
    @androidx.annotation.NonNull
    public final View view19;

    private DialogErrorInforBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull TextView errorNumTv, @androidx.annotation.NonNull MaxHeightRecyclerView recyclerView,
            @androidx.annotation.NonNull View view19) {
        this.rootView = rootView;
        this.errorNumTv = errorNumTv;
        this.recyclerView = recyclerView;
        this.view19 = view19;
    }

    @androidx.annotation.NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogErrorInforBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogErrorInforBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attachment is done
        // separately below, so the returned view is the FrameLayout root.
        View root = inflater.inflate(R.layout.dialog_error_infor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogErrorInforBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.errorNumTv;
            TextView errorNumTv = rootView.findViewById(id);
            if (errorNumTv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The lookup is cast to MaxHeightRecyclerView, so a plain RecyclerView under this id
            // throws ClassCastException instead of the missing-view exception.
            MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view19;
            View view19 = rootView.findViewById(id);
            if (view19 == null) {
                break missingId;
            }

            return new DialogErrorInforBinding((FrameLayout) rootView, errorNumTv, recyclerView, view19);
        }
        // Reached only through a break. id then holds the lookup that returned null, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
