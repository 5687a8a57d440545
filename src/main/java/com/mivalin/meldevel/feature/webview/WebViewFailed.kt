package com.mivalin.meldevel.feature.webview

/**
 * The main frame failed to load; the error view shows instead of the page.
 */
object WebViewFailed : AbstractWebViewBase()
