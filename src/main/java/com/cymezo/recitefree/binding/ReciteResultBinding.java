/*
 * Binds recite_result_layout, exposing its ConstraintLayout root and twenty-two child views as
 * final public fields. The children include TextViews, MaterialButtons, ImageViews, nested layouts
 * and two plain Views. inflate creates the tree and passes it to bind. bind resolves the children
 * one by one in the same order as the constructor parameters and returns a binding only after all
 * twenty-two are found. A missing child stops the scan and produces a NullPointerException naming
 * that child's resource id, so later children are never looked up.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

@SuppressWarnings("ALL")
public final class ReciteResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clickErrorImg;

    /**
     * This is a nested ConstraintLayout found by id like any other child, so the layout must give
     * it the id constraintLayout5, separate from the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final TextView correctNumTv;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final TextView errorNumTv;

    @NonNull
    public final ImageView imageView19;

    /**
     * The three LinearLayouts are typed exactly, so a view with one of these ids that is not a
     * LinearLayout or a subclass makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final ImageView play2Img;

    /**
     * The view with this id must be a ConstraintLayout or a subclass. findViewById's generic
     * result is cast at assignment and would throw ClassCastException otherwise.
     */
    @NonNull
    public final ConstraintLayout playAudioLayout;

    @NonNull
    public final ImageView playRecordTipsImg;

    /**
     * The two MaterialButtons are typed as MaterialButton, so their layout entries must use that
     * class or a subclass of it.
     */
    @NonNull
    public final MaterialButton reReciteBtn;

    @NonNull
    public final MaterialButton shareReciteBtn;

    /**
     * startBtn and stopBtn are typed ImageView, so only ImageView and View methods are available
     * on them without a further cast.
     */
    @NonNull
    public final ImageView startBtn;

    @NonNull
    public final ImageView stopBtn;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView tipsNumTv;

    @NonNull
    public final TextView totalNumTv;

    /**
     * view14 and view24 are declared as plain View, so any view type satisfies the lookup; only
     * the presence of the id is checked.
     */
    @NonNull
    public final View view14;

    @NonNull
    public final View view24;

    /**
     * This constructor is private, so instances come only from bind, which passes a value here
     * only after every lookup has returned non-null.
     */
    private ReciteResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clickErrorImg,
            @NonNull ConstraintLayout constraintLayout5, @NonNull TextView correctNumTv,
            @NonNull TextView durationTv, @NonNull TextView errorNumTv, @NonNull ImageView imageView19,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout linearLayout5, @NonNull ImageView play2Img,
            @NonNull ConstraintLayout playAudioLayout, @NonNull ImageView playRecordTipsImg,
            @NonNull MaterialButton reReciteBtn, @NonNull MaterialButton shareReciteBtn,
            @NonNull ImageView startBtn, @NonNull ImageView stopBtn, @NonNull TextView textView20,
            @NonNull TextView textView40, @NonNull TextView tipsNumTv, @NonNull TextView totalNumTv,
            @NonNull View view14, @NonNull View view24) {
        this.rootView = rootView;
        this.clickErrorImg = clickErrorImg;
        this.constraintLayout5 = constraintLayout5;
        this.correctNumTv = correctNumTv;
        this.durationTv = durationTv;
        this.errorNumTv = errorNumTv;
        this.imageView19 = imageView19;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.play2Img = play2Img;
        this.playAudioLayout = playAudioLayout;
        this.playRecordTipsImg = playRecordTipsImg;
        this.reReciteBtn = reReciteBtn;
        this.shareReciteBtn = shareReciteBtn;
        this.startBtn = startBtn;
        this.stopBtn = stopBtn;
        this.textView20 = textView20;
        this.textView40 = textView40;
        this.tipsNumTv = tipsNumTv;
        this.totalNumTv = totalNumTv;
        this.view14 = view14;
        this.view24 = view24;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReciteResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false, giving a detached root with no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReciteResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached. When attachToParent is true it is added to parent
        // afterwards, which then must be non-null.
        View root = inflater.inflate(R.layout.recite_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReciteResultBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // With twenty-two checks in sequence, the error reports only the earliest missing id. For
        // example, if both durationTv and view24 were absent, the scan breaks at durationTv, the
        // fourth lookup, and view24 is never tried.
        missingId:
        {
            id = R.id.clickErrorImg;
            ImageView clickErrorImg = rootView.findViewById(id);
            if (clickErrorImg == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = rootView.findViewById(id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.correctNumTv;
            TextView correctNumTv = rootView.findViewById(id);
            if (correctNumTv == null) {
                break missingId;
            }

            id = R.id.durationTv;
            TextView durationTv = rootView.findViewById(id);
            if (durationTv == null) {
                break missingId;
            }

            id = R.id.errorNumTv;
            TextView errorNumTv = rootView.findViewById(id);
            if (errorNumTv == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = rootView.findViewById(id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = rootView.findViewById(id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.play2Img;
            ImageView play2Img = rootView.findViewById(id);
            if (play2Img == null) {
                break missingId;
            }

            id = R.id.playAudioLayout;
            ConstraintLayout playAudioLayout = rootView.findViewById(id);
            if (playAudioLayout == null) {
                break missingId;
            }

            id = R.id.playRecordTipsImg;
            ImageView playRecordTipsImg = rootView.findViewById(id);
            if (playRecordTipsImg == null) {
                break missingId;
            }

            id = R.id.reReciteBtn;
            MaterialButton reReciteBtn = rootView.findViewById(id);
            if (reReciteBtn == null) {
                break missingId;
            }

            id = R.id.shareReciteBtn;
            MaterialButton shareReciteBtn = rootView.findViewById(id);
            if (shareReciteBtn == null) {
                break missingId;
            }

            id = R.id.startBtn;
            ImageView startBtn = rootView.findViewById(id);
            if (startBtn == null) {
                break missingId;
            }

            id = R.id.stopBtn;
            ImageView stopBtn = rootView.findViewById(id);
            if (stopBtn == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = rootView.findViewById(id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = rootView.findViewById(id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.tipsNumTv;
            TextView tipsNumTv = rootView.findViewById(id);
            if (tipsNumTv == null) {
                break missingId;
            }

            id = R.id.totalNumTv;
            TextView totalNumTv = rootView.findViewById(id);
            if (totalNumTv == null) {
                break missingId;
            }

            id = R.id.view14;
            View view14 = rootView.findViewById(id);
            if (view14 == null) {
                break missingId;
            }

            id = R.id.view24;
            View view24 = rootView.findViewById(id);
            if (view24 == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. Several
            // neighbours share a type, such as the three LinearLayouts or the four TextViews from
            // textView20 to totalNumTv, so a swap would still compile but store the wrong view in
            // a field.
            return new ReciteResultBinding((ConstraintLayout) rootView, clickErrorImg, constraintLayout5, correctNumTv, durationTv, errorNumTv, imageView19, linearLayout3, linearLayout4, linearLayout5, play2Img, playAudioLayout, playRecordTipsImg, reReciteBtn, shareReciteBtn, startBtn, stopBtn, textView20, textView40, tipsNumTv, totalNumTv, view14, view24);
        }
        // id still holds the failed lookup's id here, so getResourceName yields that id's full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
