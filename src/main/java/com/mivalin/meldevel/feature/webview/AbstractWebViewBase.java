package com.mivalin.meldevel.feature.webview;

/**
 * The state of a web-view page load: WebViewLoading, WebViewFailed or TitleSucceeded.
 */
public abstract class AbstractWebViewBase {}
