package app.model3

import com.mivalin.meldevel.feature.dailymessage.RelatedQuestionListItem

data class RelatedQuestionSection(val viewModel: RelatedQuestionListItem) : GoogleLoginSuccess() {

  /**
   * Prints RELATED_QUESTION instead of the class name.
   */
  override fun toString(): String = "RELATED_QUESTION(viewModel=$viewModel)"
}
