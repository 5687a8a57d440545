/*
 * Takes over every link tap in a WebViewFragment and reports load errors to analytics.
 * shouldOverrideUrlLoading always returns true, so the WebView never follows a link itself: web
 * links, and links the fragment's handleDeepLink declines, go to the deeplink router, whose intent
 * is started for a result or directly, and unresolved web links open in another app.
 * onPageFinished stops the refresh spinner and, like link taps, notifies the fragment's listener.
 * onReceivedError sends a NetworkError event, and onReceivedHttpAuthRequest answers basic auth for
 * two hosts from string resources.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.snackbar.Snackbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import debug.WebViewDebugging

class TrackingWebViewClient(private val fragment: WebViewFragment, private val tracker: AnalyticsTracker) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        view?.let { WebViewDebugging.observe(it) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the string "null" here, and the forced unwrap below then throws
        // into the catch.
        val urlString = request?.url.toString()
        if (view != null) {
            try {
                // Throws for a missing current URL, handled below
                Uri.parse(view.url)
                // The listener hears of the tap before routing, even when the link then opens
                // elsewhere.
                fragment.listener?.onPageStarted(view, urlString)

                val url = request!!.url
                val scheme = url.scheme
                val webSchemes = listOf("http", "https")
                // Web links always reach the router; other schemes do only when handleDeepLink
                // returns false.
                if (scheme in webSchemes || !fragment.handleDeepLink(url)) {
                    val intent = fragment.deeplinkRouter.resolveIntent(fragment.requireActivity(), urlString, false)

                    if (intent != null) {
                        if (PremiumSubscribeDefaultActivity::class.java.name == intent.component?.className) {
                            fragment.startActivityForResult(intent, 50006)
                        } else if (UserEditActivity::class.java.name == intent.component?.className) {
                            fragment.startActivityForResult(intent, 50005)
                        } else {
                            fragment.requireContext().startActivity(intent)
                        }
                    } else if (scheme in webSchemes) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, url).apply {
                            // The intent needs a new task because it is started from a plain
                            // context.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        fragment.requireContext().startActivity(browserIntent)
                    }
                }
            } catch (e: NullPointerException) {
                // The snackbar needs an attached fragment to read the string resource.
                if (fragment.isAdded) {
                    Snackbar.make(view, fragment.getString(R.string.page_cannot_load), Snackbar.LENGTH_LONG).show()
                }
                tracker.trackError("Invalid URL Loaded, Error: From " + view.url + " To " + urlString)
            }
        }
        // True in every case, including a null view or a caught error.
        return true
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        // Caps the message at 36 characters, so a 50-character description keeps only its first
        // 36.
        val trimmedTitle = if (description.length <= 36) description else description.substring(0, 36)
        val parsedUrl: Uri = Uri.parse(failingUrl)

        tracker.sendEvent(
            name = "NetworkError",
            params = mapOf(
                "code" to errorCode,
                "message" to trimmedTitle,
                "path" to parsedUrl.path,
                "host" to parsedUrl.host,
                "scheme" to parsedUrl.scheme
            ),
            destinations = setOf(AnalyticsDestination.FIREBASE)
        )
    }

    override fun onPageFinished(view: WebView, urlString: String) {
        super.onPageFinished(view, urlString)

        // Clears the pull-to-refresh spinner only when it is showing.
        if (fragment.binding.refreshLayout.isRefreshing) {
            fragment.binding.refreshLayout.isRefreshing = false
        }

        fragment.listener?.onPageFinished(view, urlString)
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        val resources = view.resources
        // For the first host, credentials are sent only when both strings are non-empty, and the
        // request is cancelled otherwise; the second host gets its credentials without that check.
        if (host == "qa.site.example") {
            val user = resources.getString(R.string.mamari_jp_basic_auth_user)
            val pass = resources.getString(R.string.mamari_jp_basic_auth_pass)
            if (user.isNotEmpty() && pass.isNotEmpty()) {
                handler.proceed(resources.getString(R.string.mamari_jp_basic_auth_user), resources.getString(R.string.mamari_jp_basic_auth_pass))
            } else {
                handler.cancel()
            }
        } else if (host == "qa-app-webview.site.example") {
            handler.proceed(resources.getString(R.string.app_webview_basic_auth_user), resources.getString(R.string.app_webview_basic_auth_pass))
        } else {
            // Any other host gets the default handling, which cancels the request.
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }
}
