/*
 * Pairs a native API request, held as a string map, with its NativeAPIRequestResult and offers
 * getters over both that tolerate a null map or result. String getters fall back to "", while
 * getResponse falls back to null.
 */
package com.lanretix.android.ast.client.login;

import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestResult;
import com.lanretix.android.ast.client.nativeapirequest.response.NativeAIPRequestResponse;

import java.util.Map;

public class LoginInfo {
    private Map<String, String> mRequest;
    private NativeAPIRequestResult mResult;

    public LoginInfo(Map<String, String> request, NativeAPIRequestResult result) {
        mRequest = request;
        mResult = result;

    }

    /**
     * Reads the "callback" entry through LoginHelper.getRequestValue, so a missing key gives "",
     * but a key that is present and mapped to null returns null.
     */
    public String getCallback() {
        return mRequest != null ? LoginHelper.getRequestValue(mRequest, "callback", "") : "";
    }

    public String getJavaScriptResponse() {
        return mResult != null ? mResult.getResult() : "";
    }

    public Map<String, String> getRequest() {
        return mRequest;
    }

    public String getRequestName() {
        return mRequest != null ? LoginHelper.getRequestValue(mRequest, "api", "") : "";
    }

    public NativeAIPRequestResponse getResponse() {
        return mResult != null ? mResult.getResponse() : null;
    }

    public NativeAPIRequestResult getResult() {
        return mResult;
    }

    public void setRequest(Map<String, String> request) {
        mRequest = request;
    }

    public void setResult(NativeAPIRequestResult result) {
        mResult = result;
    }
}
