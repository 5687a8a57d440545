/*
 * WebView that takes its repository, tracker and user agent from the application's AppComponent,
 * and enables JavaScript and DOM storage outside the layout editor. Every loadUrl goes through one
 * path that adds version and UUID headers, sets the user agent and records a page view. reload
 * records a page view the same way before reloading.
 */
package com.mivalin.meldevel.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.shared.core.di.AppComponent
import app.shared.core.repository.UserRepository
import app.shared.core.util.AnalyticsTracker
import app.support.web.WebUserAgent
import com.mivalin.meldevel.MainApplication
import java.util.HashMap

open class MamariWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {
    lateinit var userRepository: UserRepository

    lateinit var tracker: AnalyticsTracker

    lateinit var userAgentForWebView: String

    var pvTrackByParent = false

    companion object {
        /**
         * Shared by all instances, so once a non-null UUID arrives it is not fetched again.
         */
        private var uuid: String? = null
    }

    private val cachedUuid: String?
        get() {
            if (uuid == null) {
                // Blocks the calling thread until the observable yields its single item. A null
                // value is not cached, so the next access fetches again.
                uuid = userRepository.uuidObservable().blockingSingle().value
            }
            return uuid
        }

    init {
        val component = MainApplication.getInstance().appComponent as AppComponent
        userRepository = component.userRepositoryProvider.get()
        tracker = component.trackerProvider.get()
        userAgentForWebView = WebUserAgent.build(component.appModule)
        if (!isInEditMode) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = MamariWebChromeClient()
        }
    }

    override fun loadUrl(url: String) {
        // Routes through the header-adding overload with an empty map, so plain loads get the same
        // headers.
        loadUrl(url, HashMap())
    }

    override fun reload() {
        url?.run {
            val uri = Uri.parse(this)
            // No page view is recorded for host site.example, or when pvTrackByParent is set.
            if (uri.host != "site.example" && !pvTrackByParent) uri.path?.run {
                tracker.trackPageView(this)
            }
        }
        super.reload()
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        m1.a.a.a("WebView").a("Load webview url $url")
        additionalHttpHeaders.apply {
            put("X-MELDEVEL-ANDROID-VERSION", MainApplication.versionName())
            cachedUuid?.let {
                put("X-MELDEVEL-UUID", it)
            }
        }
        // Reapplied on every load.
        settings.userAgentString = userAgentForWebView
        // Analyticsに通知
        Uri.parse(url).also {
            // パラメータを含まないurl
            if (it.host != "site.example" && !pvTrackByParent && it.path != null) {
                it.path?.run {
                    tracker.trackPageView(this)
                }
            }
        }
        super.loadUrl(url, additionalHttpHeaders)
    }

    class MamariWebChromeClient : WebChromeClient() {}
}
