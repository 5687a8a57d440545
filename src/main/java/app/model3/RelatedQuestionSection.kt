/*
 * Wraps one related question list item as a daily message section, printed as RELATED_QUESTION.
 */
package app.model3

import com.mivalin.meldevel.feature.dailymessage.DailyMessageRelatedQuestionListItem

data class RelatedQuestionSection(val viewModel: DailyMessageRelatedQuestionListItem) : DailyMessageSectionType() {

  override fun toString(): String = "RELATED_QUESTION(viewModel=$viewModel)"
}
