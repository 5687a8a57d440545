package webviewsupport

import android.webkit.WebView
import logging.AppLogger

/**
 * Page-start hook of the fragment web views: logs the page that starts loading.
 */
fun handlePageStarted(view: WebView) {
    AppLogger.log("onPageStarted: ${view.url}")
}
