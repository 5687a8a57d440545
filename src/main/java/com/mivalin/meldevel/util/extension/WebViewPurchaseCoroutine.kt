package com.mivalin.meldevel.util.extension

import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import io.reactivex.internal.operators.observable.u0_2

/**
 * On failure the emitter gets the error, then completion, and null is returned.
 */
suspend fun BaseWebViewFragment2.webViewPurchaseCoroutine(emitter: u0_2<Boolean>) = runCatching { purchaseRepository.fetchPurchaseList() }
  .onFailure { error ->
      emitter.c(error)
      emitter.b()
  }
    .getOrNull()
