/*
 * Shows the article search list: the toolbar title depends on the is_premium extra, and on first
 * creation an ArticleWebViewFragment is added with a URL built from the query and premium extras.
 */
package com.mivalin.meldevel.feature.article

import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.internal.StabilityInferred
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets
import app.binding.ToolbarFrameBinding2

@StabilityInferred(parameters = 0)
class ArticleSearchListActivity : ArticleSearchListActivityBase() {

    lateinit var binding: ToolbarFrameBinding2
    /**
     * A missing "query" extra becomes an empty string, which gives an empty q parameter.
     */
    private val query: String by lazy { intent.getStringExtra("query").orEmpty() }
    /**
     * A missing "is_premium" extra means non-premium. This sets both the title and is_premium=0.
     */
    private val hasPremium: Boolean by lazy { intent.getBooleanExtra("is_premium", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ToolbarFrameBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.root.applyWindowInsets()

        val toolbar = binding.toolbar
        toolbar.title = getString(
            if (hasPremium) {
                R.string.screen_premium_article_list
            } else {
                R.string.screen_article_list
            },
        )
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only on first creation; after recreation the fragment manager restores the fragment with
        // its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content,
                    ArticleWebViewFragment().apply {
                        arguments = Bundle().apply {
                            // The query is URL-encoded; for the query "a b" with premium this
                            // gives ".../article/search_list?q=a%20b&is_premium=1".
                            putString(
                                "url",
                                "https://webview.example/article/search_list?q=${Uri.encode(query)}&is_premium=${if (hasPremium) 1 else 0}",
                            )
                        }
                    },
                )
                .commit()
        }
    }
}
