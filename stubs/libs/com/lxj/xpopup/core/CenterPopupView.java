// Stand-in for XPopup's CenterPopupView (not served by Maven Central): the popup sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams((int) (screenWidth() * 0.86f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
