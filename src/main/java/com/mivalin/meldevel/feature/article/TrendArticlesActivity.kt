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

class TrendArticlesActivity : TrendArticlesActivityBase() {
    lateinit var binding: ActivityArticleListBinding
    lateinit var articleRepository: ArticleRepositoryImpl
    lateinit var deeplinkRouter: DeeplinkRouter
    lateinit var eventTracker: EventTracker

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // articleRepository, deeplinkRouter and eventTracker are set by the base's injector before
        // this runs; loadTrendArticles at the end of onCreate reads the repository.
        binding = ActivityArticleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }
        binding.swipeRefresh.apply {
            setOnRefreshListener {
                reloadTrendArticles()
            }
        }
        binding.toolbar.title = getString(R.string.screen_trend_articles)
        binding.recyclerView.apply {
            layoutManager = QuestionListLayoutManager(this.context)
            adapter = ComposeArticleAdapter { article ->
                // A tapped article is tracked, then opened in ArticleActivity with the clicked value.
                eventTracker.trackTrendArticleClick(article, ReferrerType.TrendArticles)
                startActivity(ArticleActivity.buildIntent(this@TrendArticlesActivity, article.toLong()))
            }
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        eventTracker.trackPageView("/trend_articles")
        reloadTrendArticles()
    }

    fun getQuestionListLayoutManager(): QuestionListLayoutManager? {
        return binding.recyclerView.layoutManager as? QuestionListLayoutManager
    }

    fun reloadTrendArticles() {
        // The load (loadTrendArticles) shows the refresh spinner and pauses scrolling, and restores
        // both when it ends; each failure offers another full reload.
        lifecycleScope.launch { loadTrendArticles() }
    }

}
