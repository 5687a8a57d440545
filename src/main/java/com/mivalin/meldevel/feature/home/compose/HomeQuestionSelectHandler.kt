/*
 * Turns a question tap into a call to onQuestionSelected with a ReferrerType chosen by the
 * constructor's referrerKind.
 */
package com.mivalin.meldevel.feature.home.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

// referrerKind tells which home section the question was opened from.
internal class HomeQuestionSelectHandler(
    private val onQuestionSelected: (Question, ReferrerType) -> Unit,
    private val referrerKind: Int,
) : Function1<Question, Unit> {
    override fun invoke(question: Question) {
        // Any value other than 0 or 1, including the 2 passed for the new-mother section, maps to
        // HomeQuestionFromNewMother.
        when (referrerKind) {
            0 -> onQuestionSelected(question, ReferrerType.HomeReportQuestion)
            1 -> onQuestionSelected(question, ReferrerType.HomeRecommendQuestion)
            else -> onQuestionSelected(question, ReferrerType.HomeQuestionFromNewMother)
        }
    }
}
