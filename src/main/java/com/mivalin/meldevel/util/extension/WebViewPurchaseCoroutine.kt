/*
 * Loads purchases for the web view fragment and reports any failure to the given emitter.
 */
package com.mivalin.meldevel.util.extension

import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import io.reactivex.ObservableEmitter

/**
 * Returns the loadPurchases result, or null once the failure has been sent to onError followed by
 * onComplete.
 */
suspend fun BaseWebViewFragment2.webViewPurchaseCoroutine(emitter: ObservableEmitter<Boolean>) = runCatching { userSessionRepository.loadPurchases() }
  .onFailure { error ->
      emitter.onError(error)
      emitter.onComplete()
  }
    .getOrNull()
