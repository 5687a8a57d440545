/*
 * Fragment that requires its host context to implement WebViewMarkerNine and keeps that host as
 * listener. Once the view exists, it installs a CallbackDispatcher as navigationCallback.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Context
import android.os.Bundle
import android.view.View
import callbacks.dispatch.CallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * Listenerの実装が必要なWebViewFragment
 */
@AndroidEntryPoint
class ListenerWebViewFragment : BaseWebFragment() {

    var listener: WebViewMarkerNine? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other context fails at once with a RuntimeException, so listener is
        // non-null from onAttach onward.
        if (context is WebViewMarkerNine) {
            listener = context
        } else {
            throw RuntimeException("$context must implement Listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallback = CallbackDispatcher(this, 19)
    }
}
