/*
 * Shows search results in an ArticleSearchResultFragment. The query, count and time strings from
 * the intent are URL-encoded into the page URL, and the toolbar is given a fixed title and a back
 * button.
 */
package com.mivalin.meldevel.activity

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import app.client.core.activity.BaseActivity
import app.client.core.databinding.ArticleSearchResultBinding
import app.client.core.fragment.ArticleSearchResultFragment

import com.mivalin.meldevel.R

class ArticleSearchResultActivity : BaseActivity() {

    lateinit var binding: ArticleSearchResultBinding

    /**
     * May be null; like count and time, it is turned into an empty string before encoding.
     */
    private val query: String? by lazy {
        intent.getStringExtra("query")
    }

    /**
     * count and time are passed through as strings. A missing extra becomes an empty value in the URL.
     */
    private val count: String? by lazy {
        intent.getStringExtra("count")
    }

    private val time: String? by lazy {
        intent.getStringExtra("time")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_search_result)
        (binding.toolbar as Toolbar).let {
            // The title is the same for every search, unlike the list screen, which switches
            // titles on a premium flag.
            it.title = getString(R.string.screen_article_search_result)
            it.setNavigationIcon(R.drawable.ic_back)
            it.setNavigationOnClickListener {
                finish()
            }
        }

        // On recreation the fragment manager keeps the restored fragment, so building a second one
        // is skipped.
        if (savedInstanceState == null) {
            val fragment = ArticleSearchResultFragment()
            val bundle = Bundle()
            // Values are URL-encoded. E.g. q "abc", count "10", time "5" gives
            // "...search?q=abc&count=10&time=5".
            bundle.putString("url", "https://qa-app-webview.media.example/article/search?q=${Uri.encode(query.orEmpty())}&count=${Uri.encode(count.orEmpty())}&time=${Uri.encode(time.orEmpty())}")
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.article_search_result_content, fragment)
                .commit()
        }
    }
}
