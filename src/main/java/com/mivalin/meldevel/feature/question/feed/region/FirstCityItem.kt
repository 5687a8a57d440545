/*
 * Tag state for the first-city filter chip; toString prints its three fields under the label
 * FirstCity.
 */
package com.mivalin.meldevel.feature.question.feed.region

internal data class FirstCityItem(
  override val text: String,
  override val isVisible: Boolean,
  val isSelected: Boolean,
) : CityTagState {
  override fun toString(): String = "FirstCity(text=$text, isVisible=$isVisible, isSelected=$isSelected)"
}
