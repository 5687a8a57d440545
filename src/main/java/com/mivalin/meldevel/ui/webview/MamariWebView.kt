/*
 * Wraps WebView so that every loadUrl sends the app's request headers and, unless turned off,
 * reports a page view for the loaded path. The constructor takes the tracker and header creator
 * from the application component, enables JavaScript and DOM storage outside layout preview, and
 * applies setMeldevelUserAgent. Both loadUrl overloads go through the two-argument one. reload
 * repeats the page-view check for the current URL but adds no headers.
 */
package com.mivalin.meldevel.ui.webview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import com.mivalin.meldevel.util.AndroidVersionHeader
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.RequestHeader
import com.mivalin.meldevel.util.RequestHeaderCreator
import dagger.hilt.android.AndroidEntryPoint
import app.meldevel.setMeldevelUserAgent
import javax.inject.Inject
import logging.AppLogger
import app.web.PlainWebChromeClient

/**
 * リクエストヘッダの付与と PV 計測を行う WebView。
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
open class MamariWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

  @Inject
  lateinit var tracker: AnalyticsTracker

  @Inject
  lateinit var requestHeaderCreator: RequestHeaderCreator

  init {
    // Filled from the app's component as the view is built (Hilt's part for an entry-point view).
    com.mivalin.meldevel.MainApplication.getInstance().appComponent.let {
      tracker = it.analyticsTrackerProvider.get()
      requestHeaderCreator = it.requestHeaderCreatorProvider.get()
    }
    // プレビュー時にはJavaScript は無効化する
    if (!this.isInEditMode) {
      settings.javaScriptEnabled = true
      settings.domStorageEnabled = true
      webChromeClient = PlainWebChromeClient()
    }

    setMeldevelUserAgent()
  }

  final override fun loadUrl(
    url: String,
    additionalHttpHeaders: MutableMap<String, String>
  ) {
    AppLogger.setTag("WebView")
    AppLogger.debug("Load webview url $url")
    // The Android version header always goes first. addUserIdHeader appends a Uuid header only
    // when it finds one, and it reads its stores blocking, so this call waits for them.
    val headers = arrayListOf<RequestHeader>(AndroidVersionHeader.INSTANCE)
    requestHeaderCreator.addUserIdHeader(headers)
    // Writes into the map the caller passed, so the caller's own value for a key with the same
    // name is overwritten.
    headers.forEach { header ->
      additionalHttpHeaders[header.name] = header.value
    }
    val uri = Uri.parse(url)
    val path = uri.path
    val isInnerLink = uri.host == "service.example"

    if (!isInnerLink && !pvTrackByParent && path != null) {
      tracker.trackPageView(path, "")
    }

    super.loadUrl(url, additionalHttpHeaders)
  }

  /**
   * When true, loadUrl and reload leave page-view tracking to the parent.
   */
  var pvTrackByParent = false

  final override fun reload() {
    val url = this.url
    if (url != null && !pvTrackByParent && Uri.parse(url)?.host != "service.example") {
      Uri.parse(url)?.path
        ?.let { path -> tracker.trackPageView(path, "") }
    }
    super.reload()
  }

  final override fun loadUrl(url: String) {
    loadUrl(url, hashMapOf())
  }
}
