/*
 * Declares four abstract operations; implementers supply all the behaviour, with no defaults.
 */
package com.mivalin.meldevel.feature.webview;

public interface WebViewController {
    void loadUrl(String url);
    void reload();
    boolean shouldOverrideUrl(String url);
    void onBackPressed();
}
