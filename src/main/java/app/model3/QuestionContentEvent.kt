package app.model3

import com.mivalin.meldevel.feature.question.show.compose.QuestionShowUiState

data class QuestionContentEvent(
    val uiState: QuestionShowUiState
) : ContentTarget() {
    /**
     * Replaces the data-class toString so the event is labelled QUESTION.
     */
    override fun toString(): String = "QUESTION(uiState=$uiState)"
}
