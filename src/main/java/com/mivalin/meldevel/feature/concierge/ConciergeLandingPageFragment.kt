package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.feature.webview.BaseWebFragment

internal class ConciergeLandingPageFragment : BaseWebFragment() {

    private val viewModel by activityViewModels<ConciergeLandingPageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the page navigates to are loaded in this same WebView.
        onUrlLoading = { url ->
            loadUrl(url)
        }
        // A null URL is skipped, so nothing loads until one is set.
        viewModel.url.observe(viewLifecycleOwner) { url ->
            url?.let { loadUrl(it) }
        }
    }
}
