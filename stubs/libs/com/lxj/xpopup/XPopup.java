// Stand-in for XPopup (com.lxj:xpopup, not served by Maven Central): only the members this app calls.
// A popup is shown in a Dialog window of the activity: centred or at the bottom, over a dimmed background.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean enable) {
            dismissOnBackPressed = enable;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean enable) {
            dismissOnTouchOutside = enable;
            return this;
        }

        public Builder hasShadowBg(boolean enable) {
            hasShadowBg = enable;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg);
            return popupView;
        }
    }
}
