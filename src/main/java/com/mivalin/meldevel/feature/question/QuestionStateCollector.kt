package com.mivalin.meldevel.feature.question

import android.view.View
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the comment form in step with the shown question while the view is started: a closed question
 * has no form (as after loading it, loadQuestionAndItems). The placeholder before the first load is skipped.
 */
internal class QuestionStateCollector(
    private val fragment: QuestionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnStarted {
            fragment.questionViewModel.currentQuestionFlow.collect { question ->
                if (question != null) {
                    fragment.binding.container.visibility =
                        if (question.status is Question.Status.Closed) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
