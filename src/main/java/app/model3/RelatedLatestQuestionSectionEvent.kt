/*
 * Content target holding the query text for the related latest-questions section.
 */
package app.model3

data class RelatedLatestQuestionSectionEvent(
    val query: String
) : ContentTarget() {
    override fun toString(): String = "RELATED_LATEST_QUESTION_SECTION(query=$query)"
}
