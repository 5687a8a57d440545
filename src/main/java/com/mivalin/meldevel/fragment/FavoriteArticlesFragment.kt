/*
 * Shows the user's favourite articles in a paged list with pull-to-refresh. onViewCreated builds
 * the view model and tracker, places an empty-state child fragment, and calls showViewContent,
 * which wires up the RecyclerView and loads the first page through reloadArticles. Scrolling near
 * the end pushes nextMinId into loadMoreSubject, and the subscriber set up in init fetches the
 * next page behind a Loading row. nextMinId is the shared paging cursor: it is reset to null on
 * reload and set from each response's minId. After every change the adapter's items are refilled
 * from sourceItems before the adapter is notified.
 */
package com.mivalin.meldevel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.main.core.adapter.ArticleListAdapter
import app.main.core.fragment.EmptyStateFragment
import app.main.core.fragment.SearchTabFragment
import app.main.core.viewmodel.FavoriteArticlesViewModel
import app.main.core.databinding.FragmentFavoriteArticlesBinding
import app.main.core.di.AppComponent
import app.main.core.model.EmptyState
import app.main.core.model.ListItem
import app.main.core.tracking.AnalyticsTracker
import app.main.core.listener.EndlessScrollListener
import app.shared.util.alternativeCreate
import app.shared.util.doOnFinally
import app.shared.util.setDefaultSettings
import app.shared.util.subscribeBy

import c1.e.i0.e.b.s
import c1.e.m0.b
import c1.e.p0.a

import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.activity.ArticleActivity
import com.mivalin.meldevel.view.QuestionListLayoutManager

/**
 * 気になる記事画面
 *
 */
class FavoriteArticlesFragment : SearchTabFragment() {

    companion object {
        const val INITIAL_OFFSET = 0

        /**
         * Returns null if the list has no adapter yet or the adapter has another type, so callers
         * then skip the refresh; binding is lateinit, so calling this before onViewCreated throws.
         */
        fun findArticleAdapter(fragment: FavoriteArticlesFragment): ArticleListAdapter? {
            return fragment.binding.articleList.adapter as? ArticleListAdapter
        }
    }

    lateinit var tracker: AnalyticsTracker
    /**
     * Receives every visibility hint; the subscription made in onViewCreated turns these hints
     * into screen tracking.
     */
    val visibilitySubject = a<Boolean>()
    lateinit var binding: FragmentFavoriteArticlesBinding
    /**
     * Paging cursor: null makes the next fetch start from the first page, and onLoadMore emits
     * only while it is non-null, so a response whose minId is null ends paging.
     */
    var nextMinId: Int? = null
    /**
     * Assigned in onViewCreated; the init subscriber reads it only when a load-more event arrives,
     * and those come from the scroll listener or a retry after the view exists.
     */
    lateinit var viewModel: FavoriteArticlesViewModel
    private val loadMoreSubject = b<Int>()

    init {
        // 追加読み込みの要求を1件ずつ受け取って処理する
        s(loadMoreSubject.compose(bindToLifecycle()))
                .subscribe(object : c1.e.q0.a<Int>() {
                    override fun a() {
                        c(1L)
                    }

                    override fun onNext(t: Int) {
                        // Adds a Loading placeholder to the view model's list so a spinner row
                        // sits at the end while the page is fetched.
                        viewModel.articles.add(ListItem.Loading())
                        findArticleAdapter(this@FavoriteArticlesFragment)?.let { adapter ->
                            val positionStart = adapter.itemCount
                            adapter.items.clear()
                            adapter.items.addAll(adapter.sourceItems)
                            adapter.notifyItemInserted(positionStart)
                        }
                        // Fetches the page below the current cursor; on success the cursor moves
                        // to the response's minId and the whole list is redrawn.
                        viewModel.fetchFavoriteArticles(nextMinId, false).compose(bindToLifecycle())
                                .doOnFinally { c(1L) }
                                .subscribeBy({ list ->
                                    nextMinId = list.minId
                                    findArticleAdapter(this@FavoriteArticlesFragment)?.let { adapter ->
                                        adapter.items.clear()
                                        adapter.items.addAll(adapter.sourceItems)
                                        adapter.notifyDataSetChanged()
                                    }
                                }, { _ ->
                                    viewModel.articles.removeAll { it is ListItem.Loading }
                                    // On failure the Loading row is removed first so no spinner is
                                    // left behind, then the list is redrawn.
                                    findArticleAdapter(this@FavoriteArticlesFragment)?.let { adapter ->
                                        adapter.items.clear()
                                        adapter.items.addAll(adapter.sourceItems)
                                        adapter.notifyDataSetChanged()
                                    }
                                    // The retry re-emits the same cursor, which the failure left
                                    // unchanged; if it is null the retry does nothing.
                                    activity?.alternativeCreate { nextMinId?.let { loadMoreSubject.onNext(it) } }
                                })
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }
                })

    }

    private fun getListLayoutManager(): QuestionListLayoutManager? {
        return binding.articleList.layoutManager as? QuestionListLayoutManager
    }

    /**
     * Resets the cursor and blocks scrolling while the first page loads; doOnFinally clears the
     * spinner and allows scrolling again on both success and error, and an error offers a retry
     * that runs this method again.
     */
    private fun reloadArticles() {
        nextMinId = null
        binding.swipeRefresh.isRefreshing = true
        getListLayoutManager()?.canScroll = false
        viewModel.fetchFavoriteArticles(nextMinId, pullToRefresh = true)
                .compose(bindToLifecycle())
                .doOnFinally {
                    binding.swipeRefresh.isRefreshing = false
                    getListLayoutManager()?.canScroll = true
                }
                .subscribeBy({
                    this.nextMinId = it.minId
                    findArticleAdapter(this)?.let { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(adapter.sourceItems)
                        adapter.notifyDataSetChanged()
                    }
                }, { _ ->
                    activity?.alternativeCreate { reloadArticles() }
                })

    }

    /**
     * 記事一覧のリサイクラービューセットアップ
     */
    private fun showViewContent() {
        // Runs on the first display and on every swipe refresh, so the layout manager, adapter and
        // listeners are rebuilt each time.
        binding.articleList.apply {
            setHasFixedSize(false)
            emptyView = binding.emptyArticle
            layoutManager = object : LinearLayoutManager(context) {
                // RecyclerViewの高さがWRAP_CONTENT時、高さを全てのアイテムの高さ + padding + まーじんに設定する
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
            // Clears the old listeners so repeated refreshes do not stack load-more triggers.
            clearOnScrollListeners()
            addOnScrollListener(object : EndlessScrollListener(layoutManager!!, 1) {
                override fun onLoadMore() {
                    this@FavoriteArticlesFragment.nextMinId
                            ?.let { loadMoreSubject.onNext(it) }
                }
            })
            // The adapter wraps viewModel.articles, so changes made by fetches appear once items
            // is refilled.
            adapter = ArticleListAdapter(viewModel.articles).apply {
                listener = object : ArticleListAdapter.OnArticleClickListener {
                    override fun onArticleClick(articleId: Int) {
                        context.startActivity(ArticleActivity.createIntent(context, articleId))
                    }

                }
            }
            // The count check keeps repeated calls from adding more dividers.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))
            reloadArticles()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorite_articles, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onCreate(savedInstanceState)

        val component = (MainApplication.getInstance().appComponent as AppComponent)
        viewModel = FavoriteArticlesViewModel(component.repositoryProvider.get())
        tracker = component.trackerProvider.get()

        // distinctUntilChanged plus the true filter track the screen only when it turns visible,
        // so repeated true hints are not counted twice.
        visibilitySubject
                .distinctUntilChanged()
                .filter { x -> true == x }
                .subscribe { tracker.trackScreen("/favorite/articles", "") }

        binding = FragmentFavoriteArticlesBinding.bind(
                view)

        val fragment = EmptyStateFragment().apply {
            arguments = Bundle().apply {
                putSerializable("empty_state", EmptyState.FAVORITE_ARTICLES)
            }
        }
        // replace rather than add, so a second onViewCreated does not stack empty-state fragments.
        childFragmentManager.beginTransaction()
                .replace(R.id.empty_state_article, fragment)
                .commit()

        binding.swipeRefresh.setDefaultSettings()

        // A pull refresh rebuilds the list setup and reloads from the first page.
        binding.swipeRefresh.setOnRefreshListener { showViewContent() }

        showViewContent()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilitySubject.onNext(isVisibleToUser)

    }

}
