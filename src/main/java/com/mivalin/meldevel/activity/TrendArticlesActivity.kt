package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.app.main.adapter.ArticleAdapter
import core.app.main.data.ArticleRepository
import core.app.main.activity.BaseActivity
import core.app.main.databinding.ActivityTrendArticlesBinding
import core.app.main.di.AppComponent
import core.app.main.analytics.AnalyticsTracker
import core.common.util.applySwipeStyle
import core.common.util.doOnFinish
import core.common.util.showRetryDialog
import core.common.util.subscribeWithHandlers
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.Article
import com.mivalin.meldevel.view.QuestionListLayoutManager

class TrendArticlesActivity : BaseActivity() {
    lateinit var binding: ActivityTrendArticlesBinding
    lateinit var articleRepository: ArticleRepository

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast fails with ClassCastException if the application's component is not an
        // AppComponent.
        val appComponent = MainApplication.getInstance().appComponent as AppComponent
        apiClient = appComponent.apiClient.get()
        tracker = appComponent.tracker.get()
        userSession = appComponent.userSession()
        preferences = appComponent.preferences()
        // Must be assigned before loadArticles() runs at the end of onCreate.
        articleRepository = appComponent.articleRepository.get()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trend_articles)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }
        binding.swipeRefresh.apply {
            applySwipeStyle()
            setOnRefreshListener {
                loadArticles()
                DEFAULT_OFFSET
            }
        }
        binding.toolbar.title = getString(R.string.screen_trend_articles)
        binding.articleList.apply {
            setHasFixedSize(false)
            layoutManager = object : LinearLayoutManager(this.context) {
                // Returning true lets the list measure itself from its children.
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
            adapter = ArticleAdapter().also { adapter ->
                adapter.listener = ArticleOpenListener(this)
            }
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        AnalyticsTracker.trackScreen(analytics, "/trend_articles")
        loadArticles()
    }

    fun getQuestionListLayoutManager(): QuestionListLayoutManager? {
        return binding.articleList.layoutManager as? QuestionListLayoutManager
    }

    fun loadArticles() {
        binding.swipeRefresh.isRefreshing = true
        // Scrolling is paused during a load; doOnFinish below restores it along with the refresh
        // spinner.
        getQuestionListLayoutManager()?.verticalScrollEnabled = false
        // Binding to the lifecycle keeps results from reaching the binding after the activity is
        // torn down.
        articleRepository.trend()
                .compose(bindToLifecycle<List<Article>>())
                .doOnFinish {
                    binding.swipeRefresh.isRefreshing = false
                    getQuestionListLayoutManager()?.verticalScrollEnabled = true
                }
                .subscribeWithHandlers({ articles ->
                    (binding.articleList.adapter as? ArticleAdapter)?.let {
                        // Replaces the whole list, so an empty result clears it;
                        // notifyDataSetChanged redraws every row.
                        it.articles.clear()
                        it.articles.addAll(articles)
                        it.notifyDataSetChanged()
                    }
                }, { _ ->
                    showRetryDialog {
                        // Each failure offers another full reload, with no limit on retries.
                        loadArticles()
                    }
                })
    }

    /**
     * Holds the RecyclerView only to borrow its context for starting ArticleActivity with the
     * clicked value.
     */
    class ArticleOpenListener(private val view: RecyclerView) : ArticleAdapter.OnArticleClickListener {
        override fun onArticleClick(article: Int) {
            view.context.apply {
                startActivity(ArticleActivity.createIntent(this, article))
            }
        }
    }

}
