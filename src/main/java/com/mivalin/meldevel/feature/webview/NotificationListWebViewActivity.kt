/*
 * Shows the url extra in a plain WebView embedded in Compose through AndroidView, with no toolbar
 * and no fragment.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.ui.viewinterop.AndroidView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NotificationListWebViewActivity: NotificationListHiltActivity() {

    private val contentLazy = lazy {
        intent.getStringExtra(SCREEN_ARG_URL).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The factory runs when the view first enters composition, so the page is
                        // loaded there and not again on each recomposition.
                        loadUrl(contentLazy.value)
                    }
                },
            )
        }
    }

    companion object {
        const val SCREEN_ARG_URL = "url"
    }
}
