/*
 * Content target wrapping the question section's UI state, printed under the QUESTION tag.
 */
package app.model3

import com.mivalin.meldevel.feature.question.show.compose.QuestionShowQuestionUiState

data class QuestionContentEvent(
    val uiState: QuestionShowQuestionUiState
) : ContentTarget() {
    override fun toString(): String = "QUESTION(uiState=$uiState)"
}
