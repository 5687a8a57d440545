/*
 * Shows a WebContentFragment whose url, refresh and history options come from three intent extras,
 * and lets the hardware back key walk the page's history. The fragment is added under
 * WebContentFragment.TAG so that onKeyDown can find it later. Back steps the web view back only
 * while the fragment allows history and the view has a page to return to; otherwise the activity's
 * usual key handling runs.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import app.binding.ToolbarContentBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomAppWebViewActivity : CustomAppWebViewHiltActivity(),
    WebViewHost {

    private lateinit var binding: ToolbarContentBinding

    private val urlLazy = lazy { intent.getStringExtra(ARG_URL).orEmpty() }

    /**
     * Refresh is off unless the caller asks for it, while history defaults to on.
     */
    private val canRefreshLazy = lazy { intent.getBooleanExtra(ARG_CAN_REFRESH, false) }

    private val hasHistoryLazy = lazy { intent.getBooleanExtra(ARG_HAS_HISTORY, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // also assigns the binding and sets the content view from the same inflated instance.
        binding = ToolbarContentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        enableEdgeToEdge()
        binding.root.applyWindowInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val url = urlLazy.value
                val canRefresh = canRefreshLazy.value
                val hasHistory = hasHistoryLazy.value
                // onKeyDown looks the fragment up by this tag, so changing one without the other
                // stops back navigation inside the page.
                replace(
                    R.id.content,
                    WebContentFragment().apply {
                        // The keys have the same values as the ARG_ constants, so the extras reach
                        // the fragment under unchanged names.
                        arguments = bundleOf(
                            "url" to url,
                            "can_refresh" to canRefresh,
                            "has_history" to hasHistory,
                        )
                    },
                    WebContentFragment.TAG
                )
            }
        }
    }

    /**
     * Example: with history on and two pages visited, back returns to the first page and the
     * method returns true; on the first page canGoBack is false, so the key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The safe cast gives null when no fragment has this tag or it is another type, and the
        // back check then falls through to super.
        val fragment = supportFragmentManager.findFragmentByTag(WebContentFragment.TAG)
            as? WebContentFragment
        if (keyCode == KeyEvent.KEYCODE_BACK && fragment != null && fragment.historyEnabled as Boolean && fragment.binding.webView.canGoBack()) {
            fragment.binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_CAN_REFRESH = "can_refresh"
        const val ARG_HAS_HISTORY = "has_history"
    }
}
