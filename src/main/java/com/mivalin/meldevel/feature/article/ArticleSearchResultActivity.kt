/*
 * Shows search results in an ArticleDetailFragment web view: onCreate calls AppUtils.lockPortrait,
 * registers the shared AdjustLifecycleObserver instance on this activity's lifecycle, and sets up
 * the toolbar with a back button. On first creation it adds the fragment with a URL built from the
 * query, count and time extras.
 */
package com.mivalin.meldevel.feature.article

import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.internal.StabilityInferred
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyInsetsTo
import app.binding.AppBarBaseBinding
import app.util2.AppUtils

@StabilityInferred(parameters = 0)
class ArticleSearchResultActivity : ArticleSearchResultActivityBase() {

    /**
     * Each of the three extras falls back to an empty string when absent, which leaves the
     * matching parameter empty in the URL.
     */
    private val query: String by lazy { intent.getStringExtra("query").orEmpty() }
    private val count: String by lazy { intent.getStringExtra("count").orEmpty() }
    private val time: String by lazy { intent.getStringExtra("time").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        // The binding's root is set as the content before the insets and the toolbar are set up on
        // it.
        val binding =
            AppBarBaseBinding.inflate(
                layoutInflater,
            ).also {
                setContentView(it.root)
            }

        enableEdgeToEdge()
        binding.root.applyInsetsTo(
            binding.appbar,
            binding.content,
        )

        val topAppBar = binding.toolbar
        topAppBar.title = getString(
            R.string.screen_article_search_result,
        )
        topAppBar.setNavigationIcon(R.drawable.ic_back)
        topAppBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Skipped after recreation, when the fragment manager restores the fragment with its URL
        // argument.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.article_search_result_content,
                    ArticleDetailFragment().apply {
                        arguments = Bundle().apply {
                            // The three extras go into the query string URL-encoded. For q "abc",
                            // count "10" and time "5" this gives
                            // ".../article/search?q=abc&count=10&time=5".
                            putString(
                                "url",
                                "https://webview.example/article/search?q=${Uri.encode(query)}&count=${Uri.encode(count)}&time=${Uri.encode(time)}",
                            )
                        }
                    },
                )
                .commit()
        }
    }
}
