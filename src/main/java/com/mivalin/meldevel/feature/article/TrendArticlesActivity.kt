package com.mivalin.meldevel.feature.article

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import com.mivalin.meldevel.util.DeeplinkRouter
import com.mivalin.meldevel.util.EventTracker
import com.mivalin.meldevel.view.QuestionListLayoutManager
import databinding.ActivityArticleListBinding
import kotlinx.coroutines.launch

/**
 * The trending articles list, opened from the article top. It loads on start and on pull-to-refresh
 * (loadTrendArticles); a tapped article is tracked and opened in the article screen.
 */
class TrendArticlesActivity : TrendArticlesActivityBase() {
    lateinit var articleRepository: ArticleRepositoryImpl
    lateinit var deeplinkRouter: DeeplinkRouter
    lateinit var eventTracker: EventTracker
    lateinit var binding: ActivityArticleListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
            title = getString(R.string.screen_trend_articles)
        }
        binding.swipeRefresh.setOnRefreshListener { reloadTrendArticles() }
        binding.recyclerView.apply {
            layoutManager = QuestionListLayoutManager(context)
            adapter = ComposeArticleAdapter { articleId ->
                eventTracker.trackTrendArticleClick(articleId, ReferrerType.TrendArticles)
                startActivity(ArticleActivity.buildIntent(this@TrendArticlesActivity, articleId.toLong()))
            }
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        eventTracker.trackPageView("/trend_articles")
        reloadTrendArticles()
    }

    fun reloadTrendArticles() {
        lifecycleScope.launch { loadTrendArticles() }
    }
}
