/*
 * Holds the prefecture name, the city name and whether the banner is visible.
 */
package com.mivalin.meldevel.feature.region

data class UiState(
  val prefectureName: String,
  val cityName: String,
  val isVisibleBanner: Boolean,
)
