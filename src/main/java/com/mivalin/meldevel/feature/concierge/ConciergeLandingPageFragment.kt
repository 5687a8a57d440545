package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.feature.webview.BaseWebFragment
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import com.mivalin.meldevel.feature.webview.WebViewController

internal class ConciergeLandingPageFragment : BaseWebFragment() {

    private val viewModel by activityViewModels<ConciergeLandingPageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the page navigates to are loaded in this same WebView.
        navigationCallback = SameWebViewUrlLoader(this)
        // A null URL is skipped, so nothing loads until one is set.
        viewModel.url.observe(viewLifecycleOwner) { url ->
            url?.let { loadPage(it) }
        }
    }
}

/**
 * Loads every link the page navigates to in the fragment's own WebView (with the app's request
 * headers), instead of routing it elsewhere.
 */
class SameWebViewUrlLoader(private val fragment: BaseWebViewFragment2) : WebViewController {
    // Called with the page title once a page has loaded, and at the start of each load: nothing to do here.
    override fun loadUrl(url: String) {}

    override fun reload() {}

    override fun shouldOverrideUrl(url: String?): Boolean {
        if (url == null) return false
        fragment.loadPage(url)
        return true
    }

    override fun onBackPressed() {}
}
