/*
 * Turns a web view's page loads into state events for a fragment and decides which navigations
 * leave the web view. Each load clears a main-frame error flag and sends WebViewLoading.
 * onReceivedError sets the flag only for main-frame failures, and onPageFinished reads it to
 * choose the final event. The flag is the only state shared across callbacks, so it relies on the
 * order onPageStarted, onReceivedError, onPageFinished. Basic-auth challenges from two hosts are
 * answered from string resources.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.DispatchLambda
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import logging.AppLogger
import webviewsupport.handlePageStarted

/**
 * Reports WebViewLoading, then WebViewFailed or TitleSucceeded, through stateCallback, and routes links by URI scheme.
 */
class FragmentWebViewClient(
    private val fragment: BaseWebViewFragment2,
    private val stateCallback: DispatchLambda,
    private val urlHandler: TaggedLambda,
) : WebViewClient() {

    /**
     * Subresource errors leave this false, so a page with a broken image still reports its title.
     */
    private var hasMainFrameError = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cleared here so an error from the previous page does not mark the new one as failed.
        hasMainFrameError = false
        stateCallback.invoke(WebViewLoading)
        handlePageStarted(view)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (hasMainFrameError) {
            stateCallback.invoke(WebViewFailed)
        } else {
            // A page without a title reports an empty string rather than null.
            stateCallback.invoke(TitleSucceeded(view.title ?: ""))
        }
    }

    /**
     * http, https and meldevel defer to urlHandler; tel and mailto open another app; a missing URL,
     * missing scheme or other scheme lets the web view load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { uri ->
            uri.scheme?.let { scheme ->
                when (scheme) {
                    "http", "https", "meldevel" -> {
                        // The handler's result is cast to Boolean and throws if it returns
                        // anything else; true stops the web view from loading the link.
                        return urlHandler(view, uri.toString()) as Boolean
                    }
                    "tel" -> {
                        // ACTION_DIAL only opens the dialer with the number filled in and does not
                        // place the call.
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(intent)
                        return true
                    }
                    "mailto" -> {
                        // SENDTO with a mailto URI limits the choice of apps to those that handle
                        // e-mail.
                        val intent = Intent(Intent.ACTION_SENDTO, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(intent)
                        return true
                    }
                    else -> return false
                }
            }
        }
        return false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failures of images, scripts and other subresources are ignored, so only the main
        // document decides between WebViewFailed and TitleSucceeded.
        if (request.isForMainFrame) {
            hasMainFrameError = true
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        // HTTP error statuses are only logged and never set the flag, so a 404 page still ends
        // with TitleSucceeded.
        AppLogger.log("onReceivedHttpError: ${request.url} / ${errorResponse.statusCode}")
    }

    // Answers basic auth challenges of the QA hosts with credentials from resources
    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        when (host) {
            "qa.web.example" -> {
                // Credentials are sent only when both strings are non-empty; otherwise the request
                // is cancelled.
                if (fragment.getString(R.string.mamari_jp_basic_auth_user).isNotEmpty() &&
                    fragment.getString(R.string.mamari_jp_basic_auth_pass).isNotEmpty()
                ) {
                    handler.proceed(
                        fragment.getString(R.string.mamari_jp_basic_auth_user),
                        fragment.getString(R.string.mamari_jp_basic_auth_pass),
                    )
                } else {
                    handler.cancel()
                }
            }
            "qa-app-webview.web.example" -> {
                // Unlike the other host, these credentials are sent without an empty check.
                handler.proceed(
                    fragment.getString(R.string.app_webview_basic_auth_user),
                    fragment.getString(R.string.app_webview_basic_auth_pass),
                )
            }
            else -> {
                // Other hosts get the WebViewClient default, which cancels the request.
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }
    }
}
