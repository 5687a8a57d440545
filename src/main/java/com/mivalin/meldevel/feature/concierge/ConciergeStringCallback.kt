package com.mivalin.meldevel.feature.concierge

import android.webkit.ValueCallback

/**
 * Adapts a String-taking lambda to the WebView's ValueCallback<Any>.
 */
internal class ConciergeStringCallback(
    private val callback: (String) -> Unit,
    private val callbackType: Int,
) : ValueCallback<Any> {
    /**
     * Forwards the WebView result to the callback as a String.
     */
    override fun onReceiveValue(result: Any) {
        // Both kinds cast the result to String, so any other value type throws ClassCastException.
        when (callbackType) {
            0 -> callback(result as String)
            else -> callback(result as String)
        }
    }
}
