package com.mivalin.meldevel.domain.model.question

import feed.FeedItem

data class VeltaZoItem(
    val question: Question,
    val sakuraLogic: SakuraRecommendedLogic?,
    val index: Int?
) : FeedItem {
  /**
   * Identity comes from the question id alone, so sakuraLogic and index don't change it.
   */
  override val itemId: Long = question.id.value

  override fun toString() = "VeltaZo(question=$question, sakuraLogic=$sakuraLogic, index=$index)"
}
