package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import app.core.main.databinding.ActivityFirstQuestionsBinding
import com.mivalin.meldevel.entity.VeltaZo
import com.mivalin.meldevel.view.QuestionListLayoutManager
import app.core.main.adapter.QuestionAdapter
import app.core.main.viewmodel.FeedConsumer
import app.core.main.viewmodel.FirstQuestionsViewModel
import app.repository.QuestionRepository
import app.core.main.base.BaseActivity
import app.core.main.base.QuestionItemListener
import app.core.main.di.AppComponent
import app.common.extensions.bindToUnanswered
import app.common.extensions.doOnEnd
import app.common.extensions.showErrorDialog
import app.common.extensions.subscribeSafely

/**
 * 最初の質問一覧画面
 */
class FirstQuestionsActivity : BaseActivity() {

    lateinit var binding: ActivityFirstQuestionsBinding
    lateinit var viewModel: FirstQuestionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (MainApplication.getInstance().component as AppComponent).run {
            repository = repositoryProvider.get()
            preferences = preferencesProvider.get()
            router = createRouter()
            appResources = createAppResources()
            // This local shadows the activity's repository and is used only to build the view
            // model.
            val repository: QuestionRepository = questionRepositoryProvider.get()
            viewModel = FirstQuestionsViewModel(repository)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_questions)
        binding.toolbar.apply {
            title = getString(R.string.screen_first_question)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
        binding.swipeRefresh.apply {
            bindToUnanswered()
            setOnRefreshListener { refreshQuestions() }
        }
        binding.questionList.apply {
            setHasFixedSize(false)
            layoutManager = object : LinearLayoutManager(this@FirstQuestionsActivity) {
                // Auto-measure lets the list size itself to its content.
                override fun isAutoMeasureEnabled(): Boolean = true

            }
            // Adds the vertical divider only once, so it does not stack.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
        // Screen view is tracked on every onCreate, including recreation.
        analytics().trackScreen("/unanswered_first_question_list")
        binding.questionList.adapter = QuestionAdapter(viewModel.questions)
                .also { it.listener = QuestionItemListener(this) }
        // Initial load runs on every creation, so questions are fetched again after recreation.
        refreshQuestions()
    }

    /**
     * Null when the list's layout manager is not a QuestionListLayoutManager; the scroll toggles
     * in refreshQuestions are then skipped.
     */
    val questionListLayoutManager: QuestionListLayoutManager?
        get() {
            return binding.questionList.layoutManager as? QuestionListLayoutManager
        }

    fun refreshQuestions() {
        // Shows the spinner and locks scrolling while the list is reloaded; doOnEnd restores both
        // when the fetch ends.
        binding.swipeRefresh.isRefreshing = true
        questionListLayoutManager?.isVerticalScrollEnabled = false
        // Fetches at most 100 unanswered first questions; bindToLifecycle ends the request with
        // the activity.
        viewModel.repository.fetchUnansweredQuestions(limit = 100, isFirst = true)
                .doOnNext(FeedConsumer(viewModel, true))
                .compose(bindToLifecycle<VeltaZo>())
                .doOnEnd {
                    binding.swipeRefresh.isRefreshing = false
                    questionListLayoutManager?.isVerticalScrollEnabled = true
                }
                .subscribeSafely({
                    // Only a QuestionAdapter is told to redraw.
                    binding.questionList.adapter?.let {
                        if (it is QuestionAdapter) { it.notifyDataSetChanged() }
                    }
                }, { _ ->
                    showErrorDialog { refreshQuestions() }
                })
    }

    companion object {

        const val NO_VALUE = 0

    }

}
