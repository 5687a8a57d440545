/*
 * Suspends on the fragment's contentRepository.fetchDateTime and returns its result; failures
 * propagate to the caller.
 */
package com.mivalin.meldevel.util.extension

import auth.AuIdTokenExpireDateTime
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2

suspend fun BaseWebViewFragment2.webViewAuIdCoroutine(): AuIdTokenExpireDateTime {
    return contentRepository.fetchDateTime()
}
