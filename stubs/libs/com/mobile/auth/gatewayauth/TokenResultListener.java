// Stand-in for the one-key login SDK's token callback (com.mobile.auth.gatewayauth, not served by Maven Central).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    /** {@code result} is a TokenRet as JSON. */
    void onTokenSuccess(String result);

    /** {@code result} is a TokenRet as JSON. */
    void onTokenFailed(String result);
}
