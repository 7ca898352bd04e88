/*
 * Binds a ConstraintLayout-rooted layout made mostly of LinearLayout rows plus two text views,
 * giving callers one final field per child. Instances come only from bind, reached directly or
 * through the inflate methods. bind resolves nine ids in field order and either returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymezo.recitefree.R;

public final class TextOperateBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Seven of the nine children are typed LinearLayout. bind casts each lookup to that class, so
     * a different container type under one of these ids throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final LinearLayout addPlanLayout;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout19;

    @androidx.annotation.NonNull
    public final LinearLayout reciteRecordLayout;

    @androidx.annotation.NonNull
    public final LinearLayout reciteTipsLayout;

    @androidx.annotation.NonNull
    public final LinearLayout shareLayout;

    @androidx.annotation.NonNull
    public final LinearLayout sharePengyouLayout;

    @androidx.annotation.NonNull
    public final TextView shareTv;

    @androidx.annotation.NonNull
    public final LinearLayout shareWechatLayout;

    @androidx.annotation.NonNull
    public final TextView textView60;

    /**
     * Parameters follow bind's lookup order. Several neighbours are LinearLayouts, so a reordering
     * mistake in either place would compile and swap fields silently.
     */
    private TextOperateBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull LinearLayout addPlanLayout, @androidx.annotation.NonNull LinearLayout linearLayout19,
            @androidx.annotation.NonNull LinearLayout reciteRecordLayout,
            @androidx.annotation.NonNull LinearLayout reciteTipsLayout, @androidx.annotation.NonNull LinearLayout shareLayout,
            @androidx.annotation.NonNull LinearLayout sharePengyouLayout, @androidx.annotation.NonNull TextView shareTv,
            @androidx.annotation.NonNull LinearLayout shareWechatLayout, @androidx.annotation.NonNull TextView textView60) {
        this.rootView = rootView;
        this.addPlanLayout = addPlanLayout;
        this.linearLayout19 = linearLayout19;
        this.reciteRecordLayout = reciteRecordLayout;
        this.reciteTipsLayout = reciteTipsLayout;
        this.shareLayout = shareLayout;
        this.sharePengyouLayout = sharePengyouLayout;
        this.shareTv = shareTv;
        this.shareWechatLayout = shareWechatLayout;
        this.textView60 = textView60;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Standalone inflation with no parent, so the root has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gets layout parameters from the parent while
        // keeping the inflated root as the return value for bind.
        View root = inflater.inflate(R.layout.text_operate_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, as addView is called on it whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TextOperateBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before every lookup, so it names the view under test whenever the block is
        // broken.
        int id;
        // For example, if only shareTv is missing, the first six lookups succeed and the seventh
        // breaks with id set to shareTv's id. shareWechatLayout and textView60 are then never
        // searched.
        missingId: {
            id = R.id.addPlanLayout;
            LinearLayout addPlanLayout = rootView.findViewById(id);
            if (addPlanLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout19;
            LinearLayout linearLayout19 = rootView.findViewById(id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.reciteRecordLayout;
            LinearLayout reciteRecordLayout = rootView.findViewById(id);
            if (reciteRecordLayout == null) {
                break missingId;
            }

            id = R.id.reciteTipsLayout;
            LinearLayout reciteTipsLayout = rootView.findViewById(id);
            if (reciteTipsLayout == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.sharePengyouLayout;
            LinearLayout sharePengyouLayout = rootView.findViewById(id);
            if (sharePengyouLayout == null) {
                break missingId;
            }

            id = R.id.shareTv;
            TextView shareTv = rootView.findViewById(id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.shareWechatLayout;
            LinearLayout shareWechatLayout = rootView.findViewById(id);
            if (shareWechatLayout == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = rootView.findViewById(id);
            if (textView60 == null) {
                break missingId;
            }

            // Only reached once all nine lookups were non-null. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new TextOperateBinding((ConstraintLayout) rootView, addPlanLayout, linearLayout19,
                    reciteRecordLayout, reciteTipsLayout, shareLayout, sharePengyouLayout, shareTv, shareWechatLayout,
                    textView60);
        }
        // Translates the saved id into its resource name and throws, so a partly bound layout is
        // never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
