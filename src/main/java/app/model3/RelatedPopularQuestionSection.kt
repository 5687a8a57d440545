/*
 * Wraps one related popular question list item as a daily message section, printed as
 * RELATED_POPULAR_QUESTION.
 */
package app.model3

import com.mivalin.meldevel.feature.dailymessage.DailyMessageRelatedPopularQuestionListItem

data class RelatedPopularQuestionSection(
    val listItem: DailyMessageRelatedPopularQuestionListItem
) : DailyMessageSectionType() {

  override fun toString(): String = "RELATED_POPULAR_QUESTION(listItem=$listItem)"
}
