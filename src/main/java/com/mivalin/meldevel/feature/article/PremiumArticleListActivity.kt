/*
 * Shows the premium article list. onCreate sets up three things: a toolbar whose back icon
 * finishes the activity, a swipe-to-refresh layout, and a vertical RecyclerView bound to the one
 * adapter. It then turns the spinner on and starts the first load. Every load, first or pulled,
 * goes through reloadPremiumArticles, which runs loadPremiumArticles in a coroutine.
 */
package com.mivalin.meldevel.feature.article

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import databinding.ActivityArticleListBinding
import kotlinx.coroutines.launch

/**
 * The premium articles list. It loads on start and on pull-to-refresh (loadPremiumArticles); a tapped row
 * opens the article (PremiumArticleAdapter).
 */
class PremiumArticleListActivity : PremiumArticleListActivityBase() {
    lateinit var deeplinkRouter: DeeplinkRouter
    lateinit var eventTracker: EventTracker
    lateinit var articleRepository: ArticleRepositoryImpl
    lateinit var binding: ActivityArticleListBinding
    val adapter = PremiumArticleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
            title = getString(R.string.screen_premium_article_list)
        }
        binding.swipeRefresh.setOnRefreshListener { reloadPremiumArticles() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Setting isRefreshing by hand does not fire the refresh listener, so the first load is
        // started directly on the next line.
        binding.swipeRefresh.isRefreshing = true
        reloadPremiumArticles()
    }

    fun reloadPremiumArticles() {
        // The coroutine belongs to lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch { loadPremiumArticles() }
    }
}
