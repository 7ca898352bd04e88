/*
 * Binds the task-publishing screen layout, whose LinearLayout root contains three RecyclerViews,
 * two WheelViews, a MaterialButton and a set of text and image views. The inflate methods produce
 * the view tree, and bind resolves seventeen child views by id in a fixed order. It builds an
 * instance only if every one of them is found. Because the constructor is private and called only
 * from bind, every public field of a returned instance is non-null and stays tied to that single
 * tree.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.button.MaterialButton;
import com.cymezo.recitefree.R;

/**
 * Fields are public and final, so callers read views directly. Nothing here tracks later changes
 * to the tree, such as a view being removed.
 */
public final class PublishTaskBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView addChapterTv;

    /**
     * Typed as ImageView. bind casts the lookup to that class, so a view of another class under
     * this id throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final ImageView addStudentTipsTv;

    @androidx.annotation.NonNull
    public final TextView addStudentTv;

    @androidx.annotation.NonNull
    public final RecyclerView chapterRecyclerView;

    @androidx.annotation.NonNull
    public final TextView contactTv;

    @androidx.annotation.NonNull
    public final TextView continueAddChapterTv;

    @androidx.annotation.NonNull
    public final TextView continueAddStudentTv;

    /**
     * dateView and timeView are WheelView widgets. bind only checks that they exist; it sets no
     * items or selection on them.
     */
    @androidx.annotation.NonNull
    public final WheelView dateView;

    @androidx.annotation.NonNull
    public final RecyclerView groupRecyclerView;

    @androidx.annotation.NonNull
    public final ImageView img1;

    @androidx.annotation.NonNull
    public final ImageView img2;

    @androidx.annotation.NonNull
    public final ImageView img3;

    @androidx.annotation.NonNull
    public final ImageView img4;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout23;

    @androidx.annotation.NonNull
    public final MaterialButton publishBtn;

    @androidx.annotation.NonNull
    public final RecyclerView studentRecyclerView;

    @androidx.annotation.NonNull
    public final WheelView timeView;

    /**
     * The parameter order, seventeen views after the root, must match the argument list in bind's
     * constructor call. Neighbouring parameters share types, so swapping two RecyclerViews or two
     * ImageViews would still compile.
     */
    private PublishTaskBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView addChapterTv, @androidx.annotation.NonNull ImageView addStudentTipsTv,
            @androidx.annotation.NonNull TextView addStudentTv,
            @androidx.annotation.NonNull RecyclerView chapterRecyclerView, @androidx.annotation.NonNull TextView contactTv,
            @androidx.annotation.NonNull TextView continueAddChapterTv,
            @androidx.annotation.NonNull TextView continueAddStudentTv, @androidx.annotation.NonNull WheelView dateView,
            @androidx.annotation.NonNull RecyclerView groupRecyclerView, @androidx.annotation.NonNull ImageView img1,
            @androidx.annotation.NonNull ImageView img2, @androidx.annotation.NonNull ImageView img3,
            @androidx.annotation.NonNull ImageView img4, @androidx.annotation.NonNull LinearLayout linearLayout23,
            @androidx.annotation.NonNull MaterialButton publishBtn,
            @androidx.annotation.NonNull RecyclerView studentRecyclerView, @androidx.annotation.NonNull WheelView timeView) {
        this.rootView = rootView;
        this.addChapterTv = addChapterTv;
        this.addStudentTipsTv = addStudentTipsTv;
        this.addStudentTv = addStudentTv;
        this.chapterRecyclerView = chapterRecyclerView;
        this.contactTv = contactTv;
        this.continueAddChapterTv = continueAddChapterTv;
        this.continueAddStudentTv = continueAddStudentTv;
        this.dateView = dateView;
        this.groupRecyclerView = groupRecyclerView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.linearLayout23 = linearLayout23;
        this.publishBtn = publishBtn;
        this.studentRecyclerView = studentRecyclerView;
        this.timeView = timeView;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PublishTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // parameters until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PublishTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the LinearLayout root itself. Passing the
        // parent still lets it generate layout parameters from the root's attributes.
        View root = inflater.inflate(R.layout.activity_publish_task_layout, parent, false);
        if (attachToParent) {
            // A caller asking to attach must pass a non-null parent. The view is added after
            // inflating, so the binding wraps the root and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PublishTaskBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the first of the seventeen
        // ids that was not found.
        int id;
        // The checks run in field order, from addChapterTv to timeView. For example, with img2 and
        // publishBtn both absent, img1 passes and img2 breaks, so the message names img2 and
        // publishBtn is never looked up.
        missingId: {
            id = R.id.addChapterTv;
            TextView addChapterTv = rootView.findViewById(id);
            if (addChapterTv == null) {
                break missingId;
            }

            id = R.id.addStudentTipsTv;
            ImageView addStudentTipsTv = rootView.findViewById(id);
            if (addStudentTipsTv == null) {
                break missingId;
            }

            id = R.id.addStudentTv;
            TextView addStudentTv = rootView.findViewById(id);
            if (addStudentTv == null) {
                break missingId;
            }

            id = R.id.chapterRecyclerView;
            RecyclerView chapterRecyclerView = rootView.findViewById(id);
            if (chapterRecyclerView == null) {
                break missingId;
            }

            id = R.id.contactTv;
            TextView contactTv = rootView.findViewById(id);
            if (contactTv == null) {
                break missingId;
            }

            id = R.id.continueAddChapterTv;
            TextView continueAddChapterTv = rootView.findViewById(id);
            if (continueAddChapterTv == null) {
                break missingId;
            }

            id = R.id.continueAddStudentTv;
            TextView continueAddStudentTv = rootView.findViewById(id);
            if (continueAddStudentTv == null) {
                break missingId;
            }

            id = R.id.dateView;
            // findViewById's result is cast to WheelView on assignment, so a different widget
            // under this id throws ClassCastException instead of the missing-view exception.
            WheelView dateView = rootView.findViewById(id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.groupRecyclerView;
            RecyclerView groupRecyclerView = rootView.findViewById(id);
            if (groupRecyclerView == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.linearLayout23;
            LinearLayout linearLayout23 = rootView.findViewById(id);
            if (linearLayout23 == null) {
                break missingId;
            }

            id = R.id.publishBtn;
            MaterialButton publishBtn = rootView.findViewById(id);
            if (publishBtn == null) {
                break missingId;
            }

            id = R.id.studentRecyclerView;
            RecyclerView studentRecyclerView = rootView.findViewById(id);
            if (studentRecyclerView == null) {
                break missingId;
            }

            id = R.id.timeView;
            WheelView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed. The cast assumes the layout's root
            // element is a LinearLayout and throws ClassCastException otherwise.
            return new PublishTaskBinding((LinearLayout) rootView, addChapterTv, addStudentTipsTv, addStudentTv,
                    chapterRecyclerView, contactTv, continueAddChapterTv, continueAddStudentTv, dateView,
                    groupRecyclerView, img1, img2, img3, img4, linearLayout23, publishBtn, studentRecyclerView,
                    timeView);
        }
        // getResourceName expands the saved id to its resource name for the message, which is
        // thrown as a NullPointerException. The name is read from the root view's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
