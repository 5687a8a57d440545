package com.mivalin.meldevel.feature.concierge

import android.webkit.ValueCallback

/**
 * Adapts a String-taking lambda to the WebView's ValueCallback<String>.
 */
internal class ConciergeStringCallback(
    private val callback: (String) -> Unit,
    private val callbackType: Int,
) : ValueCallback<String> {
    /**
     * Forwards the WebView result to the callback as a String.
     */
    override fun onReceiveValue(result: String) {
        // Both kinds pass the result on unchanged.
        when (callbackType) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
