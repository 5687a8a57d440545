/*
 * Wraps a question item view model as a ContentTarget; toString tags it BEGINNER_MESSAGE.
 */
package app.model3

import com.mivalin.meldevel.feature.question.QuestionItemViewModel

data class BeginnerMessageSection(val viewModel: QuestionItemViewModel) : ContentTarget() {

  override fun toString(): String = "BEGINNER_MESSAGE(viewModel=$viewModel)"
}
