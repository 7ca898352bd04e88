// Stand-in for XPopup's BasePopupView (not served by Maven Central): only the members this app calls.
// show() inflates the popup's layout, runs onCreate() at once and shows it in a Dialog; dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private final FrameLayout content;
    private Dialog dialog;
    private boolean created;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;

    public BasePopupView(Context context) {
        super(context);
        content = new Content(context);
        content.setClickable(true);
        addView(content);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    public void setOptions(boolean back, boolean outside, boolean shadow) {
        dismissOnBackPressed = back;
        dismissOnTouchOutside = outside;
        hasShadowBg = shadow;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Where the content sits in the window and how wide it is. */
    abstract FrameLayout.LayoutParams contentParams();

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * The popup appears at once with no enter animation, unlike the library, which animates it in.
     * onCreate() runs only on the first show(), after the layout is inflated and before the Dialog
     * is built.
     */
    public BasePopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            content.setLayoutParams(contentParams());
            onCreate();
        }
        if (isShow()) return this;
        dialog = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                if (dismissOnBackPressed) BasePopupView.this.dismiss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        dialog.setCancelable(false);
        dialog.show();
        return this;
    }

    /**
     * The popup closes at once and onDismiss() runs right after. The library plays an exit
     * animation first and calls onDismiss() when it ends.
     */
    public void dismiss() {
        if (dialog == null) return;
        Dialog d = dialog;
        dialog = null;
        d.dismiss();
        onDismiss();
    }

    int screenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /** The popup's own frame: never wider than getMaxWidth() nor higher than getMaxHeight() / getPopupHeight(). */
    private class Content extends FrameLayout {
        Content(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getPopupHeight() > 0 ? getPopupHeight() : getMaxHeight()));
        }

        private int cap(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
