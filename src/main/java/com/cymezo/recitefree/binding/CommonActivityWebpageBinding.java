/*
 * Wraps the common_activity_webpage layout: a LinearLayout root holding a TitleView, a WebView and
 * a ProgressBar, exposed as final public fields. Both inflate overloads funnel into bind. bind
 * resolves the three children in a fixed order and fails with a NullPointerException naming the
 * first absent id. getRoot returns the same LinearLayout that was passed to bind, typed as
 * LinearLayout rather than plain View.
 */
package com.cymezo.recitefree.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymezo.recitefree.R;
import com.cymezo.recitefree.view.TitleView;

/**
 * 加载网页界面布局的视图绑定
 **/
@SuppressWarnings("ALL")
public final class CommonActivityWebpageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressBar webViewProgress;

    private CommonActivityWebpageBinding(@NonNull LinearLayout rootView,
                                         @NonNull TitleView titleView, @NonNull WebView webView,
                                         @NonNull ProgressBar webViewProgress) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.webView = webView;
        this.webViewProgress = webViewProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout parameters. When
        // attachToParent is true, addView below attaches the view and needs parent to be non-null.
        View root = inflater.inflate(R.layout.common_activity_webpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityWebpageBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path without
        // nesting. The return inside the block is the only way out on success.
        missingId:
        {
            // TitleView is the app's own view class, so the view carrying this id must be a
            // TitleView or a subclass, or the assignment's implicit cast throws
            // ClassCastException.
            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The resource id is webView_progress while the field is webViewProgress, so renaming
            // either one must keep this lookup in step.
            id = R.id.webView_progress;
            ProgressBar webViewProgress = rootView.findViewById(id);
            if (webViewProgress == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; any other root type throws ClassCastException
            // even though all three children were found.
            return new CommonActivityWebpageBinding((LinearLayout) rootView, titleView, webView, webViewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
