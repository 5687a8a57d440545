/*
 * Wraps a question item view model as a ContentTarget, printed as ANSWER_SECTION.
 */
package app.model3

import com.mivalin.meldevel.feature.question.QuestionItemViewModel

data class AnswerSection(val viewModel: QuestionItemViewModel) : ContentTarget() {

  override fun toString(): String = "ANSWER_SECTION(viewModel=$viewModel)"
}
