// Stand-in for the one-key login SDK's result (com.mobile.auth.gatewayauth, not served by Maven Central).
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    /** The result the listener got as JSON ({code, msg, token}); null if it isn't JSON. */
    public static TokenRet fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = obj.optString("code", null);
            ret.msg = obj.optString("msg", null);
            ret.token = obj.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }
}
