/*
 * Content target holding related Question models, printed under the RELATED_LATEST_QUESTION tag.
 */
package app.model3

import com.mivalin.meldevel.domain.model.question.Question

data class RelatedLatestQuestionsEvent(
    val questions: List<Question>
) : ContentTarget() {
    override fun toString(): String = "RELATED_LATEST_QUESTION(questions=$questions)"
}
