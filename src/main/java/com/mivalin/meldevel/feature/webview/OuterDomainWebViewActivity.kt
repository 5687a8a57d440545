/*
 * Shows an external page directly in the layout's WebView, with JavaScript and DOM storage
 * enabled, a custom user agent, and a pull-to-refresh layout that reloads the page. createIntent
 * writes the url, refresh, history and title extras; the activity reads them lazily, and
 * OuterDomainWebViewClient reads the title extra and the activity's binding while pages load.
 * Because the client reaches into binding, the binding has to be set before loadUrl starts a load,
 * and the order in onCreate guarantees this. The back key steps through page history only when the
 * history extra is true.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import app.binding.OuterDomainWebViewBinding
import app.meldevel.setMeldevelUserAgent
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import refresh.setUp

@AndroidEntryPoint
class OuterDomainWebViewActivity : HiltOuterDomainWebViewActivity() {

    private val urlLazy = lazy { intent.getStringExtra(ARG_URL).orEmpty() }

    /**
     * A missing extra gives false, so the spinner and the pull gesture start off unless the caller
     * passes true.
     */
    private val isRefreshingLazy = lazy { intent.getBooleanExtra(ARG_REFRESHING, false) }

    private val canGoBackLazy = lazy { intent.getBooleanExtra(ARG_CAN_GO_BACK, false) }

    private val enabledLazy = lazy { intent.getBooleanExtra(ARG_REFRESHING, false) }

    lateinit var binding: OuterDomainWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OuterDomainWebViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        enableEdgeToEdge()
        binding.root.applyWindowInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener {
                finish()
            }
        }

        with(binding.webView) {
            webChromeClient = WebChromeClient()
            // The client is given the activity itself so it can drive the spinner and the toolbar
            // title; 0 is passed as its kind.
            webViewClient = OuterDomainWebViewClient(this@OuterDomainWebViewActivity, 0)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // Applied before loadUrl, so the first request already goes out with it.
            setMeldevelUserAgent()
            loadUrl(urlLazy.value)
        }

        with(binding.refreshLayout) {
            // The same extra sets both the initial spinner state and whether the pull gesture
            // works; onPageStarted turns the spinner on for every load anyway.
            isRefreshing = isRefreshingLazy.value
            isEnabled = isRefreshingLazy.value
            setUp()
            setOnRefreshListener {
                // reload requests the current page again, and the client's onPageStarted and
                // onPageFinished then show and hide the spinner.
                binding.webView.reload()
            }
        }
    }

    /**
     * Example: opened with hasHistory true after following two links, back returns to the previous
     * page; with hasHistory false, back always goes to the default handling even if the web view
     * has history.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val canGoBack = canGoBackLazy.value && binding.webView.canGoBack()
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val ARG_URL = "url"
        /**
         * These values match CustomAppWebViewActivity's ARG_CAN_REFRESH and ARG_HAS_HISTORY, so
         * the same extra names carry the same meaning in both activities.
         */
        const val ARG_REFRESHING = "can_refresh"
        const val ARG_CAN_GO_BACK = "has_history"

        @JvmStatic
        fun createIntent(context: Context, url: String, canRefresh: Boolean, hasHistory: Boolean, title: String?): Intent =
            Intent(context, OuterDomainWebViewActivity::class.java).apply {
                putExtra(ARG_URL, url)
                putExtra(ARG_REFRESHING, canRefresh)
                putExtra(ARG_CAN_GO_BACK, hasHistory)
                // The literal key here must match the one onPageFinished reads; a null title
                // leaves the page's own title in place.
                putExtra("title", title)
            }
    }
}

/**
 * Kind 0: the outer-domain page's client. The spinner runs during every load; when it finishes the
 * toolbar shows the "title" extra, or the page's own title when that is null or empty. http and
 * https stay in the web view; any other scheme goes to an app that can open it.
 */
class OuterDomainWebViewClient(private val activity: OuterDomainWebViewActivity, private val kind: Int) : WebViewClient() {

    /**
     * Runs at the start of each main-frame load, reloads included, so every reload shows the
     * spinner.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.binding.refreshLayout.isRefreshing = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val title = activity.intent.getStringExtra("title")
        activity.binding.toolbar.title = if (title.isNullOrEmpty()) view?.title else title
        activity.binding.refreshLayout.isRefreshing = false
    }

    /**
     * Example: a mailto: or tel: link returns true and is offered to another app, so the page in
     * the web view does not change.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri: Uri? = request?.url
        if (uri?.scheme == "http" || uri?.scheme == "https") return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Started only if some app can open it; the URI counts as handled either way.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
        return true
    }
}
