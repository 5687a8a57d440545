/*
 * Handles a tap on another question from the detail screen. It logs UnclosedQuestion with the
 * current question's category and id plus the target id to three analytics destinations, then
 * opens the target question with the QuestionShow referrer.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.AnalyticsDestination

internal class UnclosedQuestionHandler (
    val controller: QuestionDetailController
) : QuestionClickListener {
    override fun onQuestionClick(questionId: Int) {
        val fragment = controller.navigationHandler.fragment
        val question = fragment.viewModel.question
        // If the current question is not loaded, only the log is skipped; navigation still
        // happens.
        if (question != null) {
            fragment.analyticsProvider.logEventToProviders(
                "UnclosedQuestion",
                mapOf(
                    "FromCategoryId" to question.category.id.value,
                    "FromQuestionId" to question.id.value,
                    "ToQuestionId" to questionId
                ),
                listOf(
                    AnalyticsDestination.FIREBASE,
                    AnalyticsDestination.REPRO,
                    AnalyticsDestination.MIXPANEL
                )
            )
        }
        fragment.activityNavigator.navigateToQuestion(
            fragment.requireActivity(),
            questionId,
            ReferrerType.QuestionShow.value
        )
    }
}
