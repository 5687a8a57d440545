/*
 * Content target wrapping the answer section's UI state, printed under the ANSWER tag.
 */
package app.model3

import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerUiState

data class AnswerStateEvent(
    val uiState: QuestionShowAnswerUiState
) : ContentTarget() {
    override fun toString(): String = "ANSWER(uiState=$uiState)"
}
