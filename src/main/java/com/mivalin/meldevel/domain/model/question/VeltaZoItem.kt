/*
 * Feed item holding a question plus optional sakuraLogic and index; itemId is the question's id
 * value converted to Long at construction.
 */
package com.mivalin.meldevel.domain.model.question

import feed.FeedItem
import question.type.SakuraRecommendedLogic

data class VeltaZoItem(
    val question: Question,
    val sakuraLogic: SakuraRecommendedLogic?,
    val index: Int?
) : FeedItem {
  override val itemId: Long = question.id.value.toLong()

  override fun toString() = "VeltaZo(question=$question, sakuraLogic=$sakuraLogic, index=$index)"
}
