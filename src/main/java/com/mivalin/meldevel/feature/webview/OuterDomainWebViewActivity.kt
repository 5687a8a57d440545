package com.mivalin.meldevel.feature.webview

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import androidx.activity.enableEdgeToEdge
import binding.OuterDomainWebViewBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import util.AndroidContextUtils
import web.setUpWebView

@AndroidEntryPoint
class OuterDomainWebViewActivity : HiltOuterDomainWebViewActivity() {

    private val urlLazy = lazy { intent.getStringExtra(ARG_URL).orEmpty() }

    private val isRefreshingLazy = lazy { intent.getBooleanExtra(ARG_REFRESHING, false) }

    private val canGoBackLazy = lazy { intent.getBooleanExtra(ARG_CAN_GO_BACK, false) }

    private val enabledLazy = lazy { intent.getBooleanExtra(ARG_REFRESHING, false) }

    private lateinit var binding: OuterDomainWebViewBinding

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

        // The client and settings are applied before loadUrl, so the first page already loads with
        // JavaScript and DOM storage on. setUpWebView runs after them, so whatever it sets takes
        // effect over the lines above.
        with(binding.webView) {
            webChromeClient = WebChromeClient()
            webViewClient = OuterDomainWebViewClient(this@OuterDomainWebViewActivity, 0)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            setUpWebView(this)
            // The page is loaded on every onCreate, so recreation starts again from the intent
            // URL.
            loadUrl(urlLazy.value)
        }

        with(binding.refreshLayout) {
            isRefreshing = isRefreshingLazy.value
            isEnabled = isRefreshingLazy.value
            AndroidContextUtils.setupSwipeRefresh(this)
            // Refreshing reloads the page currently shown, not the original URL.
            setOnRefreshListener {
                binding.webView.reload()
            }
        }
    }

    /**
     * The back key only walks web history when the caller allowed it (default false) and there is
     * a page to go back to. Otherwise the normal back handling closes the screen.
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
        const val ARG_REFRESHING = "can_refresh"
        const val ARG_CAN_GO_BACK = "has_history"

        @JvmStatic
        fun createIntent(context: Context, url: String, canRefresh: Boolean, hasHistory: Boolean, title: String?): Intent =
            Intent(context, OuterDomainWebViewActivity::class.java).apply {
                putExtra(ARG_URL, url)
                putExtra(ARG_REFRESHING, canRefresh)
                putExtra(ARG_CAN_GO_BACK, hasHistory)
                putExtra("title", title)
            }
    }
}
