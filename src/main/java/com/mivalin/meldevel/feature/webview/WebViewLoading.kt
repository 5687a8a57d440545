package com.mivalin.meldevel.feature.webview

/**
 * A page load has started; the web view is hidden until it ends in TitleSucceeded or WebViewFailed.
 */
object WebViewLoading : AbstractWebViewBase()
