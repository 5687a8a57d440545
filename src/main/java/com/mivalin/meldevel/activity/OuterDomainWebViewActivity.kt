/*
 * Displays an outside URL in a WebView with JavaScript, DOM storage and the app's user agent, set
 * up entirely from intent extras built in createIntent. The WebView client drives the
 * pull-to-refresh spinner from page start and finish and sets the toolbar title. It also hands any
 * non-http(s) link to another app. Extras are read lazily under the file-private keys, so each is
 * read only when onCreate or a callback first uses it. Back steps through WebView history unless
 * the caller turned history off.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import shared.main.app.activity.BaseActivity
import shared.main.app.databinding.ActivityOuterDomainWebviewBinding
import shared.main.app.di.AppComponent
import shared.util.extension.Extensions

/**
 * 外部ドメインのページをWebViewで表示する画面
 */
class OuterDomainWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityOuterDomainWebviewBinding

    /**
     * The boolean extras default to true when the intent lacks them; url and title may be null.
     */
    private val url: String? by lazy { intent.getStringExtra(KEY_URL) }
    private val canRefresh: Boolean by lazy { intent.getBooleanExtra(KEY_CAN_REFRESH, true) }
    private val hasHistory: Boolean by lazy { intent.getBooleanExtra(KEY_HAS_HISTORY, true) }
    private val title: String? by lazy { intent.getStringExtra(KEY_TITLE) }

    lateinit var userAgentForWebView: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (MainApplication.instance.appComponent as AppComponent)
        userRepository = appComponent.userRepositoryProvider.get()
        pointRewardManager = appComponent.pointRewardManagerProvider.get()
        settings = appComponent.provideSettings()
        appRepository = appComponent.provideAppRepository()
        userAgentForWebView = Extensions.buildUserAgent(appComponent.context)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_outer_domain_webview)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { finish() }
        }
        binding.webView.apply {
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Set on every page start, whatever canRefresh says.
                    binding.refreshLayout.isRefreshing = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // An explicit title wins; a null or empty one falls back to the loaded page's
                    // own title.
                    binding.toolbar.title = if (title.isNullOrEmpty()) view?.title else title
                    binding.refreshLayout.isRefreshing = false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean = handleUri(request?.url)

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return handleUri(Uri.parse(url))
                }

                /**
                 * http/https以外のURIは外部アプリに渡す
                 *
                 * @return このUrlの処理をしたか否か
                 */
                fun handleUri(uri: Uri?): Boolean {
                    // A null URI gives an empty scheme, which takes the else branch.
                    val scheme = uri?.scheme ?: ""

                    // Regex(...).pattern is just the literal string, so this matches exactly the
                    // schemes http and https, which the WebView loads itself because false is
                    // returned.
                    when (scheme) {
                        // to another outer domain, or outer application
                        Regex("http").pattern, Regex("https").pattern -> {}
                        else -> {
                            // Other schemes open in an app that resolves them, or are dropped if
                            // none does; either way, returning true stops the WebView from loading
                            // them.
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            if (intent.resolveActivity(packageManager) != null) {
                                startActivity(intent)
                            }

                            return true
                        }
                    }

                    return false
                }
            }
            // These are the WebView's own settings, not the BaseActivity settings field assigned
            // above.
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                userAgentString = userAgentForWebView
            }
            loadUrl(url)
        }
        binding.refreshLayout.apply {
            // canRefresh controls both the initial spinner and whether the user can pull to
            // reload.
            isRefreshing = canRefresh
            isEnabled = canRefresh
            Extensions.applyRefreshColors(this)
            setOnRefreshListener { binding.webView.reload() }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With hasHistory false, back never walks the WebView history and goes straight to the
        // default handling.
        val canBack = if (hasHistory) binding.webView.canGoBack() else false

        if (keyCode == KeyEvent.KEYCODE_BACK && canBack) {
            binding.webView.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    companion object Companion {
        /**
         * Extras written here are read back by the lazy properties above under the same keys.
         */
        fun createIntent(context: Context, url: String, canRefresh: Boolean, hasHistory: Boolean, title: String?): Intent {
            return Intent(context, OuterDomainWebViewActivity::class.java).apply {
                putExtra(KEY_URL, url)
                putExtra(KEY_CAN_REFRESH, canRefresh)
                putExtra(KEY_HAS_HISTORY, hasHistory)
                putExtra(KEY_TITLE, title)
            }
        }
    }
}

private const val KEY_URL = "url"
private const val KEY_CAN_REFRESH = "can_refresh"
private const val KEY_HAS_HISTORY = "has_history"
private const val KEY_TITLE = "title"
