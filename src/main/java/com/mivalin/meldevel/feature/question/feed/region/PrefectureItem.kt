/*
 * Tag state for the prefecture filter chip; toString prints its three fields under the label
 * Prefecture.
 */
package com.mivalin.meldevel.feature.question.feed.region

internal data class PrefectureItem(
  override val text: String,
  override val isVisible: Boolean,
  val isSelected: Boolean,
) : CityTagState {
  override fun toString(): String = "Prefecture(text=$text, isVisible=$isVisible, isSelected=$isSelected)"
}
