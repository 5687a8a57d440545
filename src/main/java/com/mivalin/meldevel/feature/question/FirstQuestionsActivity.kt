/*
 * Lists first questions in a swipe-to-refresh RecyclerView fed by QuestionListViewModel. onCreate
 * wires the toolbar, the refresh gesture and the adapter, then observes the view model's uiState.
 * Each state sets the spinner from isLoading and submits its contents to the adapter. Every
 * onCreate logs a page view and starts a load through refreshQuestions, which the swipe gesture
 * also calls.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.mivalin.meldevel.R
import api.question.QuestionContentApiResponse
import com.mivalin.meldevel.util.ActivityNavigator
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 最初の質問一覧画面
 */
@AndroidEntryPoint
class FirstQuestionsActivity : HiltFirstQuestionsActivityBase() {

    /**
     * Filled by Hilt during super.onCreate, so both fields are usable only after that call.
     */
    @Inject
    lateinit var navigator: ActivityNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Created on first access, using the three providers built on this activity for its store,
     * factory and creation extras.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: QuestionListViewModel by ViewModelLazy(
        QuestionListViewModel::class,
        FirstQuestionsViewModelStoreProvider(this) as () -> ViewModelStore,
        FirstQuestionsViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory,
        FirstQuestionsCreationExtrasProvider(this) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_questions)
        findViewById<MaterialToolbar>(R.id.toolbar).apply {
            title = getString(R.string.screen_first_question)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener(QuestionClickListener(this@FirstQuestionsActivity, 1))
        }
        val swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefresh.apply {
            setOnRefreshListener { refreshQuestions() }
        }
        // Item events from the list go to FirstQuestionsHost, which is built on this activity.
        val adapter = QuestionListAdapter().also { it.listener = FirstQuestionsHost(this) }
        findViewById<RecyclerView>(R.id.question_list).apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@FirstQuestionsActivity)
            // This guard stops a second divider from being added when the list already has a
            // decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
            this.adapter = adapter
        }
        // Shows the spinner while the list is reloaded, and hands the fetched questions to the list.
        viewModel.uiState.observe(this) { state ->
            swipeRefresh.isRefreshing = state.isLoading
            // The cast is unchecked, so the element type of contents is not checked here.
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(state.contents as List<QuestionContentApiResponse>)
        }
        // Runs on every onCreate, so recreating the activity logs another page view.
        tracker.trackPageView("/unanswered_first_question_list")
        // Starts a load on every onCreate, recreation included.
        refreshQuestions()
    }

    /**
     * Results come back through uiState, not as a return value.
     */
    fun refreshQuestions() {
        viewModel.loadQuestions()
    }
}
