/*
 * Web view fragment that requires its host to implement WebViewHost and fails at attach otherwise.
 * Once its view exists, two lazily read flags decide whether pull-to-refresh is active and enabled
 * and whether the web container is shown. The back and forward buttons then get click listeners
 * built with this fragment.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Context
import android.os.Bundle
import android.view.View

class WebContentFragment : BaseWebViewFragment2() {

    /**
     * Set in onAttach, so reading it before attachment throws an uninitialized-property error.
     */
    lateinit var listener: WebViewHost

    val refreshEnabled by lazy(WebContentArgumentProvider(this, 0))
    val historyEnabled by lazy(WebContentArgumentProvider(this, 1))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener =
            if (context is WebViewHost) {
                context
            } else {
                throw RuntimeException("$context must implement Listener")
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallback = android.support.v4.media.c(this, 18)
        // Both lazy values are cast to Boolean and throw if the provider returns any other type.
        binding.swipeRefresh.isRefreshing = refreshEnabled as Boolean
        binding.swipeRefresh.isEnabled = refreshEnabled as Boolean
        binding.webContainer.visibility = if (historyEnabled as Boolean) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener(NavigationClickListener(this, 0))
        binding.forwardButton.setOnClickListener(NavigationClickListener(this, 1))
    }

    companion object {
        @JvmField
        val TAG: String? = WebContentFragment::class.simpleName
    }
}
