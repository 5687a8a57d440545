/*
 * Shows an article list page in an ArticleSearchListFragment. The page URL carries the intent's
 * search query and a premium flag, and the toolbar title and back navigation are set up around it.
 */
package com.mivalin.meldevel.activity

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import app.client.core.activity.BaseActivity
import app.client.core.databinding.ArticleSearchListBinding
import app.client.core.fragment.ArticleSearchListFragment

import com.mivalin.meldevel.R

class ArticleSearchListActivity : BaseActivity() {

    lateinit var binding: ArticleSearchListBinding

    /**
     * Defaults to false when the "is_premium" extra is absent; it controls both the toolbar title
     * and the is_premium URL parameter.
     */
    private val isPremium: Boolean by lazy {
        intent.getBooleanExtra("is_premium", false)
    }

    /**
     * May be null; the URL builder replaces null with an empty string before encoding.
     */
    private val query: String? by lazy {
        intent.getStringExtra("query")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_search_list)
        (binding.toolbar as Toolbar).let {
            it.title = getString(
                if (isPremium) R.string.screen_premium_article_list
                else R.string.screen_article_list
            )
            it.setNavigationIcon(R.drawable.ic_back)
            // Tapping the back icon finishes this activity.
            it.setNavigationOnClickListener {
                finish()
            }
        }

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on the first creation.
        if (savedInstanceState == null) {
            val fragment = ArticleSearchListFragment()
            val bundle = Bundle()
            // The query is URL-encoded. E.g. "abc" with premium gives
            // "...search_list?q=abc&is_premium=1".
            bundle.putString("url", "https://qa-app-webview.media.example/article/search_list?q=${Uri.encode(query.orEmpty())}&is_premium=${if (isPremium) "1" else "0"}")
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commit()
        }
    }
}
