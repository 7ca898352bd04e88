/*
 * Binds a screen layout whose root is a LinearLayout containing a TitleView, a tips text and a
 * RecyclerView. inflate builds the tree and calls bind. bind finds the three children by ID and
 * returns them with the root, or throws naming the first one missing. getRoot returns the
 * LinearLayout.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class RecitHistoryBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView tipsText;

    /**
     * TitleView is a view class from this app's view package. The element under titleView8 must be
     * of that type, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TitleView titleView;

    private RecitHistoryBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView tipsText, @androidx.annotation.NonNull TitleView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tipsText = tipsText;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static RecitHistoryBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookup order is recyclerView, tipsTv, titleView8. Because id is reassigned before each
        // search, a null result leaves exactly the failing ID for the message below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tipsTv;
            TextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.titleView8;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; the other three views are passed as found.
            return new RecitHistoryBinding((LinearLayout) rootView, recyclerView, tipsText,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static RecitHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecitHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters and is never attached here. When
        // attachToParent is true, the root is added after inflation and bound after that.
        View root = inflater.inflate(R.layout.activity_recitr_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
