/*
 * Shows a feed of answer-request questions in a swipe-to-refresh list that loads further pages as
 * the user scrolls. refreshQuestions fetches the first page with clear = true and stores the
 * feed's minId. Scrolling near the end pushes that minId into loadMoreSubject, and a subscriber
 * set up in init turns each value into a paged fetch. Each successful fetch updates minId, which
 * acts as the cursor for the next page. After every change, the adapter's currentItems list is
 * rebuilt from its items list before it is notified.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.common.ext.makeSwipeRefresh
import app.common.ext.onTerminate
import app.common.ext.showError
import app.common.ext.subscribeBy
import app.main.core.activity.AnswerRequestQuestionClickListener
import app.main.core.activity.BaseActivity
import app.main.core.adapter.QuestionListAdapter
import app.main.core.analytics.trackScreenView
import app.main.core.databinding.ActivityAnswerRequestQuestionsBinding
import com.mivalin.meldevel.activity.EndlessScrollListener
import app.main.core.model.QuestionListItem
import app.main.core.viewmodel.AnswerRequestQuestionsViewModel
import app.main.core.viewmodel.LoadingViewModel
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.VeltaZo
import com.mivalin.meldevel.view.QuestionListLayoutManager
import io.reactivex.processors.PublishProcessor
import io.reactivex.subscribers.DefaultSubscriber
import javax.inject.Inject

class AnswerRequestQuestionsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Carries the minId cursor from the scroll listener (and from the retry action) to the paging
     * subscriber in init.
     */
    private val loadMoreSubject = PublishProcessor.create<Int>()
    private lateinit var binding: ActivityAnswerRequestQuestionsBinding

    @Inject
    lateinit var viewModel: AnswerRequestQuestionsViewModel

    /**
     * Cursor for the next page, taken from the last successful feed. It is null before the first
     * refresh succeeds and again while a refresh runs, so load-more does nothing during those
     * times.
     */
    private var minId: Int? = null

    /**
     * Null when no adapter is set or it is not a QuestionListAdapter, so every use goes through
     * ?.let.
     */
    private val questionAdapter: QuestionListAdapter?
        get() = binding.questionList.adapter?.let { it as? QuestionListAdapter }

    private val questionListLayoutManager: QuestionListLayoutManager?
        get() = binding.questionList.layoutManager?.let { it as? QuestionListLayoutManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MainApplication.getInstance().appComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_request_questions)

        with(binding.toolbar as Toolbar) {
            title = getString(R.string.screen_answer_request)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        with(binding.swipeRefresh) {
            makeSwipeRefresh()
            setOnRefreshListener { refreshQuestions() }
        }

        with(binding.questionList) {
            setHasFixedSize(false)
            layoutManager = QuestionListLayoutManager(this@AnswerRequestQuestionsActivity)
            // The !! holds because layoutManager was assigned on the line above.
            addOnScrollListener(object : EndlessScrollListener(layoutManager!!, 1) {
                override fun onLoadMore() {
                    // Emits nothing while minId is null, which stops paging from racing a refresh.
                    minId?.let { minId -> loadMoreSubject.onNext(minId) }
                }
            })
        }

        tracker.trackScreenView("/answer_request_feed")

        binding.questionList.adapter = QuestionListAdapter(viewModel.items).apply {
            listener = AnswerRequestQuestionClickListener(this@AnswerRequestQuestionsActivity)
        }
        refreshQuestions()
    }

    /**
     * Clearing minId first means any scroll during the refresh cannot page from a stale cursor.
     */
    private fun refreshQuestions() {
        minId = null
        binding.swipeRefresh.isRefreshing = true
        // Vertical scrolling stays off until onTerminate turns it back on, on success and on
        // failure alike.
        questionListLayoutManager?.verticalScrollEnabled = false
        viewModel.fetchContents(clear = true)
                .compose(bindToLifecycle<VeltaZo>())
                .onTerminate {
                    binding.swipeRefresh.isRefreshing = false
                    questionListLayoutManager?.verticalScrollEnabled = true
                }
                .subscribeBy(
                        onSuccess = { feed ->
                            minId = feed.minId
                            questionAdapter?.let {
                                // currentItems is rebuilt from items before notifying, so the
                                // adapter shows what was just fetched.
                                it.currentItems.clear()
                                it.currentItems.addAll(it.items)
                                it.notifyDataSetChanged()
                            }
                        },
                        onError = { _ ->
                            showError { refreshQuestions() }
                        }
                )
    }

    /**
     * Runs during construction, before onCreate, so the subscriber exists before any scroll event
     * can emit.
     */
    init {

        // Load-more requests are handled one at a time; those arriving while loading are dropped.
        loadMoreSubject
                .compose(bindToLifecycle<Int>())
                .onBackpressureDrop()
                .subscribe(object : DefaultSubscriber<Int>() {
                    override fun onStart() {
                        // Only one value is requested at a time. onBackpressureDrop therefore
                        // discards any minId emitted before the next request(1).
                        request(1)
                    }

                    override fun onNext(t: Int) {
                        // A loading placeholder is appended to the view model's items while the
                        // page is fetched.
                        val loadingItem = QuestionListItem.Loading(LoadingViewModel())
                        viewModel.items.add(loadingItem)
                        val adapter = questionAdapter
                        if (adapter != null) {
                            // Read before currentItems is rebuilt, so it equals the old count,
                            // which is the index of the new loading row.
                            val position = adapter.itemCount
                            adapter.currentItems.clear()
                            adapter.currentItems.addAll(adapter.items)
                            adapter.notifyItemInserted(position)
                        }

                        // Uses the field minId as it stands at this point, not the emitted value
                        // t.
                        viewModel.fetchContents(minId)
                                .compose(bindToLifecycle<VeltaZo>())
                                .onTerminate { request(1) }
                                .subscribeBy(
                                        onSuccess = { feed ->
                                            minId = feed.minId
                                            questionAdapter?.let {
                                                it.currentItems.clear()
                                                it.currentItems.addAll(it.items)
                                                it.notifyDataSetChanged()
                                            }
                                        },
                                        onError = {
                                            viewModel.items.remove(loadingItem)
                                            questionAdapter?.let {
                                                it.currentItems.clear()
                                                it.currentItems.addAll(it.items)
                                                it.notifyDataSetChanged()
                                            }
                                            showError { minId?.let { id -> loadMoreSubject.onNext(id) } }
                                        }
                                )
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }
                })

    }

}
