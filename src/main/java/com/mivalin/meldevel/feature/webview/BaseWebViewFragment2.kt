/*
 * Hosts a WebView whose pages load with app-version and user-id headers and whose links open app
 * screens or outside apps. onCreateView inflates the binding; onViewCreated then sets up
 * pull-to-refresh, the chrome and web clients, JavaScript, the user agent and the analytics
 * bridge, and finally loads the "url" argument. routeUrl turns a URL into an intent from the
 * router and launches it, some screens for a result, and onActivityResult reloads the page when
 * such a screen returns OK. onActivityResult also hands file chooser results to the chrome
 * client's pending callback. onStart records a page view from the URL path for most subclasses.
 */
package com.mivalin.meldevel.feature.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import app.meldevel.setMeldevelUserAgent
import app.repository.PointRewardRepository
import app.repository.ResponseFetcher
import androidx.databinding.DataBindingUtil
import app.binding.WebViewBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.review.ReviewAddUrl
import com.mivalin.meldevel.feature.article.ArticleWebViewFragment
import com.mivalin.meldevel.feature.campaign.UserPrivateActivity
import com.mivalin.meldevel.feature.concierge.ConciergeWebViewFragment
import com.mivalin.meldevel.feature.premium.PremiumSubscribeDefaultActivity
import com.mivalin.meldevel.feature.premium.PremiumSubscribeWebViewActivity
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import com.mivalin.meldevel.feature.search.BaseSearchResultFragment
import com.mivalin.meldevel.feature.user.DispatchLambda
import com.mivalin.meldevel.feature.user.favorite.TaggedLambda
import com.mivalin.meldevel.infra.repository.DateTimeRepository
import com.mivalin.meldevel.infra.repository.PurchaseRepository
import com.mivalin.meldevel.util.AnalyticsBridge
import com.mivalin.meldevel.util.AppVersionHeader
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.util.RequestHeader
import com.mivalin.meldevel.util.RequestHeaderCreator
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import logging.AppLogger
import refresh.setUp

abstract class BaseWebViewFragment2 : BaseWebViewFragment() {

    /**
     * Set in onCreateView, so loadPage, loadUrlIfChanged and onActivityResult can't run before the
     * view exists without throwing.
     */
    lateinit var binding: WebViewBinding

    /**
     * Read once on first use; null when there are no arguments or no "url" key.
     */
    private val initialUrl: String? by lazy { arguments?.getString("url") }
    /**
     * Defaults to true when the key is missing but is false when there is no arguments bundle at
     * all, since null == true is false.
     */
    private val isRefreshEnable: Boolean by lazy { arguments?.getBoolean("refresh_enable", true) == true }

    /**
     * Paths compared against urlPath in onViewCreated to switch pull-to-refresh off.
     */
    private val noRefreshPages = setOf("/contact/add")

    /**
     * Only the path of the initial URL, so a URL with path /contact/add and any query yields
     * "/contact/add"; null when there is no initial URL.
     */
    open val urlPath: String?
        get() = initialUrl?.let { Uri.parse(it).path }

    /**
     * Cleared in onDetach so the fragment drops its reference once detached.
     */
    var navigationCallback: WebViewController? = null

    /** Set by the review screens: a link to the review add page is launched through it (for a result). */
    var addButtonOnClick: ((Intent) -> Unit)? = null

    private val mdAnswerCreatePageUrl: String? by lazy { arguments?.getString("cpAnswerCreatePageUrl") }

    /**
     * These fields are filled by injection and are lateinit, so any use before injection throws.
     */
    @Inject
    lateinit var requestHeaderCreator: RequestHeaderCreator

    @Inject
    lateinit var settingsDataStore: ResponseFetcher

    @Inject
    lateinit var userSessionRepository: PurchaseRepository

    @Inject
    lateinit var contentRepository: DateTimeRepository

    @Inject
    lateinit var appPreferences: PointRewardRepository

    @Inject
    lateinit var router: DeeplinkRouter

    @Inject
    lateinit var tracker: EventTracker

    @Inject
    lateinit var analyticsWebInterface: AnalyticsBridge

    /**
     * Kept in a field because onActivityResult must reach the same client to deliver file chooser
     * results.
     */
    lateinit var webChromeClient: FileChooserWebChromeClient

    fun loadPage(url: String) {
        AppLogger.setTag("WebView")
        AppLogger.debug("Load webview url $url")

        // The version header always comes first and addUserIdHeader may add to the list; associate
        // keeps the last value when two headers share a name.
        val requestHeaders = arrayListOf<RequestHeader>(AppVersionHeader.INSTANCE)
        requestHeaderCreator.addUserIdHeader(requestHeaders)

        binding.webView.loadUrl(url, requestHeaders.associate { it.name to it.value })
    }

    fun loadUrlIfChanged(url: String) {
        // A null or empty current URL falls through to the elvis branch and always loads.
        binding.webView.url.takeUnless { it.isNullOrEmpty() }?.let {
            val oldUrl = Uri.parse(it)
            val newUrl = Uri.parse(url)
            // Only scheme, host and path are compared, so a new URL that differs just in its query
            // or fragment does not reload the page.
            if (oldUrl.scheme != newUrl.scheme
                || oldUrl.host != newUrl.host || oldUrl.path != newUrl.path
            ) {
                loadPage(url)
            }
        } ?: loadPage(url)
    }

    fun routeUrl(url: String?): Boolean {
        // Returns false only for a null URL; every other URL counts as handled and returns true.
        if (url == null) return false
        // With no app intent, the URL goes to any app that can view it; if none exists the failure
        // is only logged.
        val intent = router.resolveIntent(requireActivity(), url, false) ?: run {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                AppLogger.debug("No activity can open url $url")
            }
            return true
        }

        // Chosen by the intent's target class name; an intent without a component goes to the else
        // branch.
        when (intent.component?.className) {
            UserPrivateActivity::class.java.name -> {
                startActivityForResult(intent, 50000)
            }

            PremiumSubscribeDefaultActivity::class.java.name -> {
                startActivityForResult(intent, 50006)
            }

            PremiumSubscribeWebViewActivity::class.java.name -> {
                startActivityForResult(intent, 50006)
            }

            QuestionDetailActivity::class.java.name -> {
                startActivityForResult(intent, 50006)
            }

            else -> {
                // With addButtonOnClick set and a path matching the review add pattern, the intent
                // goes to that callback instead of being started here.
                val onAdd = addButtonOnClick
                if (onAdd != null && ReviewAddUrl.PATH_PATTERN.matches(Uri.parse(url).path.orEmpty())) onAdd(intent)
                else startActivity(intent)
            }
        }
        return true
    }

    /**
     * Final, and inflates from the fragment's own context rather than the passed inflater;
     * attachToRoot is false because the fragment manager adds the view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_base_web_view,
            container,
            false
        )
        return binding.root
    }

    final override fun onDetach() {
        super.onDetach()
        navigationCallback = null
    }

    override fun onStart() {
        super.onStart()

        // Concierge pages record no page view here.
        if (this is ConciergeWebViewFragment) return

        val urlPath = this.urlPath

        // Article and search result fragments, or a missing path, skip tracking.
        if (urlPath != null && this !is ArticleWebViewFragment && this !is BaseSearchResultFragment) {
            if (this is WebViewScreen) {
                // Both arguments get the prefix, so a path "/guide" is tracked as "brochure/guide"
                // twice.
                tracker.trackPageView("brochure$urlPath", "brochure$urlPath")
                return
            }
            tracker.trackPageView(urlPath, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With refresh enabled, a path of "/contact/add" turns it off; a null path becomes "",
        // which is not in the set, so refresh stays on.
        binding.swipeRefresh.isEnabled = if (isRefreshEnable) (urlPath ?: "") !in noRefreshPages else false
        binding.swipeRefresh.setUp()

        // Pull-to-refresh reloads the current page.
        binding.swipeRefresh.setOnRefreshListener { binding.webView.reload() }
        binding.forwardButton.setOnClickListener { binding.webView.goForward() }

        webChromeClient = FileChooserWebChromeClient(this)
        binding.webView.webChromeClient = webChromeClient

        // The state callback (DispatchLambda kind 7) times each load through the shared start
        // time; the URL handler (TaggedLambda kind 8) asks the navigation callback, then routeUrl.
        binding.webView.webViewClient = FragmentWebViewClient(
            this,
            DispatchLambda(7, Ref.LongRef(), this),
            TaggedLambda(this, 8),
        )

        // JavaScript must be on for pages to call the interface added below.
        binding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webView.setMeldevelUserAgent()
        // Page scripts reach analyticsWebInterface as the global object AnalyticsWebInterface.
        binding.webView.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")

        // Loads last so the first request already goes through the clients, settings and user
        // agent set above.
        initialUrl?.let { loadPage(it) }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 50000 or 50006 reloads; cancelled returns leave the
        // page as it was.
        if (resultCode == Activity.RESULT_OK
            && requestCode in listOf(50000, 50006)
        ) {
            binding.webView.reload()
        }

        with(webChromeClient) {
            when (requestCode) {
                // Result of the file chooser opened by the chrome client
                50008 -> {
                    // A null callback means no chooser is pending; clearing it after delivery
                    // stops a second result from reaching the same page request.
                    filePathCallback?.let {
                        val result = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                        it.onReceiveValue(result)
                        filePathCallback = null
                    }
                }
            }
        }
    }
}
