/*
 * A ValueCallback for string results that ignores every value it receives.
 */
package com.mivalin.meldevel.feature.concierge;

import android.webkit.ValueCallback;

public final class ConciergeJsResultCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String str) {
    }
}
