/*
 * Content target holding related question view models, printed under RELATED_QUESTION.
 */
package app.model3

data class RelatedQuestionsEvent(
    val questions: List<QuestionViewModel>
) : ContentTarget() {
    override fun toString(): String = "RELATED_QUESTION(questions=$questions)"
}
