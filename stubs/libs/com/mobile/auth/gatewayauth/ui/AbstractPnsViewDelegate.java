// Stand-in for the one-key login SDK's custom view hook (com.mobile.auth.gatewayauth, not served by Maven Central).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    /** Called with the inflated custom layout when the SDK shows its page (the stand-in never does). */
    public abstract void onViewCreated(View view);
}
