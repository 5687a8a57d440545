/*
 * Content target wrapping an unanswered question's owner state, printed under the UNANSWERED tag.
 */
package app.model3

import com.mivalin.meldevel.feature.question.QuestionOwnerState

data class UnansweredQuestionEvent(
    val viewModel: QuestionOwnerState
) : ContentTarget() {
    override fun toString(): String = "UNANSWERED(viewModel=$viewModel)"
}
