/*
 * Hosts a BaseWebFragment under a toolbar whose back icon closes the screen, set up entirely by
 * the two intent extras that createIntent writes. onCreate inflates the layout and adds the
 * fragment only on a fresh start. onAttachFragment hands each attached BaseWebFragment a
 * NativeActionHandler bound to this activity, so a fragment the fragment manager re-creates from
 * saved state gets its handler again.
 */
package com.mivalin.meldevel.feature.webview

import android.content.Intent
import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.binding.BrochureWebViewBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppWebViewActivity : AppWebViewHiltActivity() {

    lateinit var binding: BrochureWebViewBinding

    /**
     * Read on first use; a missing url extra becomes an empty string rather than null.
     */
    private val urlLazy = lazy {
        intent.getStringExtra(ARG_URL).orEmpty()
    }

    /**
     * Defaults to true, so an intent not built by createIntent still gets pull-to-refresh.
     */
    private val pullToRefreshLazy = lazy {
        intent.getBooleanExtra(ARG_ENABLED_PULL_TO_REFRESH, true)
    }

    /**
     * Runs for restored fragments as well as new ones, which is why the callback is assigned here
     * and not where the fragment is created.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is BaseWebFragment -> {
                fragment.navigationCallback = NativeActionHandler(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BrochureWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.rootLayout.applyWindowInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }

        // After recreation the fragment manager restores the existing fragment; replacing it again
        // would reload the page and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val url = urlLazy.value
                val isEnabledPullToRefresh = pullToRefreshLazy.value
                replace(
                    R.id.app_web_view_content,
                    BaseWebFragment().apply {
                        // The keys have the same values as ARG_URL and
                        // ARG_ENABLED_PULL_TO_REFRESH, so the extras pass through under unchanged
                        // names.
                        arguments = Bundle().apply {
                            putString("url", url)
                            putBoolean("is_enabled_pull_to_refresh", isEnabledPullToRefresh)
                        }
                    },
                )
            }
        }
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_ENABLED_PULL_TO_REFRESH = "is_enabled_pull_to_refresh"

        @JvmStatic
        fun createIntent(context: Context, url: String, enablePullToRefresh: Boolean): Intent =
            Intent(context, AppWebViewActivity::class.java).apply {
                putExtra(ARG_URL, url)
                putExtra(ARG_ENABLED_PULL_TO_REFRESH, enablePullToRefresh)
            }
    }
}
