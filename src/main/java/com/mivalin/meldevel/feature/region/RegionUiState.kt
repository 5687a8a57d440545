package com.mivalin.meldevel.feature.region

/**
 * What RegionStateViewModel.state holds for the region UI.
 */
data class RegionUiState(
    val cityName: String,
    val currentPrefectureName: String,
    val isDirectedFromFeed: Boolean,
)
