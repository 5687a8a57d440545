package com.mivalin.meldevel.feature.concierge;

import android.webkit.ValueCallback;

/**
 * Receives a string result from a WebView script evaluation.
 */
public final class ConciergeJsResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
