// Stand-in for the one-key login SDK (com.mobile.auth.gatewayauth, a carrier sign-in service that is not
// served by Maven Central and can't be reached here): only the members QuickLoginActivity calls. No one-key
// token can be had, so getLoginToken always reports a failure, and the activity falls back to phone login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    /** The failure getLoginToken reports (not 700000, the user's own cancel). */
    public static final String TOKEN_FAILED = "{\"code\":\"600011\",\"msg\":\"本机号码一键登录不可用\"}";

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    /** Whether one-key login can work on this device: never here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    /** Reports, on the main thread after the caller returns, that no token can be had. */
    public void getLoginToken(Context context, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onTokenFailed(TOKEN_FAILED);
        });
    }

    public void quitLoginPage() {
    }
}
