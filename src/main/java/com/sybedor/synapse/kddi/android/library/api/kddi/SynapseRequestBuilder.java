/*
 * Builds a Synapse API Request. The constructor fixes the HTTP verb and a URL made from a base
 * chosen by debug mode plus the given path. It then adds default headers, plus query parameters
 * from SDK config, DMP state and the stored UUID. Callers can chain more parameters, headers and a
 * body before build(), which logs everything collected and hands it to Request. Each
 * addUrlParameter call rewrites mUrl, so parameters appear in the order they were added.
 */
package com.sybedor.synapse.kddi.android.library.api.kddi;

import app.compose.util.ComposeUtils;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.SynapseConfig;
import com.sybedor.synapse.kddi.android.library.dmp.DmpConfig;
import com.sybedor.synapse.kddi.android.library.http.Header;
import com.sybedor.synapse.kddi.android.library.http.Request;
import com.sybedor.synapse.kddi.android.library.http.TypedOutput;
import com.sybedor.synapse.kddi.android.library.preference.SynapsePreferenceManager;
import com.sybedor.synapse.kddi.android.library.util.Logr;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SynapseRequestBuilder {
    private String mMethodName;
    private String mUrl;
    /**
     * Keeps headers in insertion order and does not merge them, so adding the same name twice
     * keeps both entries.
     */
    private List<Header> mHeaders = new ArrayList();
    /**
     * Stays null unless setBody is called; toString prints a mime type only when this is set.
     */
    private TypedOutput mTypedOutput = null;

    public SynapseRequestBuilder(Context context, Method method, String path) {
        // The path is appended before any query parameters, so the constructor's addUrlParameter
        // calls below extend this base+path string.
        mUrl = BaseUrl.getBaseUrl(SynapseConfig.isDebugMode()) + path;
        mMethodName = method.getMethodName();

        mHeaders.add(ApiUtils.createUserAgentHeader()); // UA
        if (SynapseConfig.isEnglishLocale()) {
            mHeaders.add(new Header("Accept-Language", "en")); // 言語
        }

        // Both advertising parameters are sent only when an ID is present, and the opt-out flag is
        // always the literal "true" or "false".
        if (!StringUtils.isNullOrEmpty(SynapseConfig.getPlayAdvertisingId())) {
            addUrlParameter("google_play_advertising_id", SynapseConfig.getPlayAdvertisingId()); // AdvertisingID
            addUrlParameter("google_play_tracking_opt_out", SynapseConfig.isPlayLimitAdTrackingEnabled() ? "true" : "false"); // AdvertisingID パーソナライズ広告表示制限設定
        }

        if (!StringUtils.isNullOrEmpty(DmpConfig.getDmpString())) {
            addUrlParameter("synapse_kddi_dmp_string", DmpConfig.getDmpString());
        }

        // 保存済みのUUIDをCookieで送信
        SynapsePreferenceManager manager = new SynapsePreferenceManager(context);
        String synapseUuid = manager.getSynapseUuid();
        // A Cookie header is added only when a UUID was stored before; otherwise this builder
        // sends no Cookie header.
        if (!StringUtils.isNullOrEmpty(synapseUuid)) {
            mHeaders.add(new Header("Cookie", ComposeUtils.INSTANCE.concatStrings("synapse_kddi_uuid=", synapseUuid)));
        }
    }

    public SynapseRequestBuilder addUrlParameter(String key, String value) {
        // Reassigns mUrl with the parameter applied, so each call builds on the URL left by the
        // previous call.
        mUrl = ApiUtils.addParameter(mUrl, key, value);
        return this;
    }

    public SynapseRequestBuilder addHeader(String name, String value) {
        Header header = new Header(name, value);
        mHeaders.add(header);
        return this;
    }

    public SynapseRequestBuilder addHeader(Header header) {
        mHeaders.add(header);
        return this;
    }

    public SynapseRequestBuilder setBody(TypedOutput body) {
        mTypedOutput = body;
        return this;
    }

    public Request build() {
        // Logs the method, URL, every header value and the body mime type, then passes the
        // builder's own header list to Request.
        Logr.d("SynapseRequestBuilder", toString());
        return new Request(mMethodName, mUrl, mHeaders, mTypedOutput);
    }

    /**
     * Maps each verb to the string that build() passes to Request.
     */
    public enum Method {
        GET("GET"),
        POST("POST");

        Method(String methodName) {
            mMethodName = methodName;
        }

        public String getMethodName() {
            return mMethodName;
        }

        private final String mMethodName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Method = ").append(mMethodName).append("\n")
                .append("Url = ").append(mUrl).append("\n");
        for (Header header : mHeaders) {
            sb.append("Header: name = ").append(header.getName())
                    .append(", value = ").append(header.getValue()).append("\n");
        }
        // The mime type line is written only after setBody has been given a non-null body.
        if (mTypedOutput != null) {
            sb.append("Mime type = ").append(mTypedOutput.mimeType());
        }
        return sb.toString();
    }
}
