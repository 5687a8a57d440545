/*
 * Content target wrapping one popular-question view model, printed under RELATED_POPULAR_QUESTION.
 */
package app.model3

import app.tracking.PopularQuestionViewModel

data class RelatedPopularQuestionEvent(
    val viewModel: PopularQuestionViewModel
) : ContentTarget() {
    override fun toString(): String = "RELATED_POPULAR_QUESTION(viewModel=$viewModel)"
}
