/*
 * Binds the main recite screen, whose layout nests seven included sections alongside a title view,
 * a content RecyclerView and an image. bind finds each section's root by ID and wraps it with that
 * section's own binding class, so callers reach nested views through fields such as recitingLayout
 * rather than through this class. Plain views are stored directly, and the root is stored twice,
 * as rootView and as layout. All fields are fixed once bind returns, and getRoot gives back the
 * ConstraintLayout root.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

public final class ReciteMainBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ReciteTopLayoutBinding authorLayout;

    /**
     * Same object as rootView, exposed publicly alongside getRoot.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final RecyclerView contentRecyclerView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    /**
     * The field name does not match its type: it holds a ReciteResultBinding built from the
     * reStartReciteLayout view.
     */
    @androidx.annotation.NonNull
    public final ReciteResultBinding reStartReciteLayout;

    @androidx.annotation.NonNull
    public final RecitingBinding recitingLayout;

    @androidx.annotation.NonNull
    public final ScreenshotsLayoutBinding screenshotLayout;

    /**
     * Holds a ScreenshotsShareLayoutBinding over the screenshotlayout2 view, separate from
     * screenshotLayout.
     */
    @androidx.annotation.NonNull
    public final ScreenshotsShareLayoutBinding screenshotLayout2;

    @androidx.annotation.NonNull
    public final ReciteSpellBinding spellLayout;

    @androidx.annotation.NonNull
    public final ReciteStartReciteLayoutBinding startReciteLayout;

    @androidx.annotation.NonNull
    public final TitleView titleView;

    private ReciteMainBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ReciteTopLayoutBinding authorLayout, @androidx.annotation.NonNull ConstraintLayout layout, @androidx.annotation.NonNull RecyclerView contentRecyclerView, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ReciteResultBinding reStartReciteLayout, @androidx.annotation.NonNull RecitingBinding recitingLayout, @androidx.annotation.NonNull ScreenshotsLayoutBinding screenshotLayout, @androidx.annotation.NonNull ScreenshotsShareLayoutBinding screenshotLayout2, @androidx.annotation.NonNull ReciteSpellBinding spellLayout, @androidx.annotation.NonNull ReciteStartReciteLayoutBinding startReciteLayout, @androidx.annotation.NonNull TitleView titleView) {
        this.rootView = rootView;
        this.authorLayout = authorLayout;
        this.layout = layout;
        this.contentRecyclerView = contentRecyclerView;
        this.imageView = imageView;
        this.reStartReciteLayout = reStartReciteLayout;
        this.recitingLayout = recitingLayout;
        this.screenshotLayout = screenshotLayout;
        this.screenshotLayout2 = screenshotLayout2;
        this.spellLayout = spellLayout;
        this.startReciteLayout = startReciteLayout;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static ReciteMainBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups stop at the first null and report its ID. So when several views are absent, the
        // order decides which ID appears in the exception; IDs after the failing one are not
        // searched.
        missingId: {
            id = R.id.authorLayout;
            View authorLayout = rootView.findViewById(id);
            if (authorLayout == null) {
                break missingId;
            }

            // The nested bind receives the section's own root. No exception is caught here, so
            // anything that call throws propagates before the later lookups in this method run.
            ReciteTopLayoutBinding viewReciteTopLayout = ReciteTopLayoutBinding.bind(authorLayout);

            // Casting here, before the remaining lookups, means a root that is not a
            // ConstraintLayout fails with ClassCastException even when all IDs exist.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.contentRecyclerView;
            RecyclerView contentRecyclerView = rootView.findViewById(id);
            if (contentRecyclerView == null) {
                break missingId;
            }

            id = R.id.imageView31;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.reStartReciteLayout;
            View reStartReciteLayout = rootView.findViewById(id);
            if (reStartReciteLayout == null) {
                break missingId;
            }
            // Each included section follows the same two steps: confirm its root exists by ID,
            // then bind it. A missing include is therefore reported by this method's message,
            // before the nested binder is called.
            ReciteResultBinding viewReciteResult = ReciteResultBinding.bind(reStartReciteLayout);

            id = R.id.recitingLayout;
            View recitingLayout = rootView.findViewById(id);
            if (recitingLayout == null) {
                break missingId;
            }
            RecitingBinding viewReciting = RecitingBinding.bind(recitingLayout);

            id = R.id.screenshotlayout;
            View screenshotlayout = rootView.findViewById(id);
            if (screenshotlayout == null) {
                break missingId;
            }
            ScreenshotsLayoutBinding viewScreenshots = ScreenshotsLayoutBinding.bind(screenshotlayout);

            id = R.id.screenshotlayout2;
            View screenshotlayout2 = rootView.findViewById(id);
            if (screenshotlayout2 == null) {
                break missingId;
            }
            ScreenshotsShareLayoutBinding viewScreenshotsShare = ScreenshotsShareLayoutBinding.bind(screenshotlayout2);

            id = R.id.spellLayout;
            View spellLayout = rootView.findViewById(id);
            if (spellLayout == null) {
                break missingId;
            }
            ReciteSpellBinding viewReciteSpell = ReciteSpellBinding.bind(spellLayout);

            id = R.id.startReciteLayout;
            View startReciteLayout = rootView.findViewById(id);
            if (startReciteLayout == null) {
                break missingId;
            }
            ReciteStartReciteLayoutBinding viewReciteStartRecite = ReciteStartReciteLayoutBinding.bind(startReciteLayout);

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and layout refer to the same
            // instance.
            return new ReciteMainBinding((ConstraintLayout) rootView, viewReciteTopLayout, layout,
                    contentRecyclerView, imageView, viewReciteResult, viewReciting, viewScreenshots,
                    viewScreenshotsShare, viewReciteSpell, viewReciteStartRecite, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ReciteMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ReciteMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation. Otherwise parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_recitr_main_layout_new, parent, false);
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
