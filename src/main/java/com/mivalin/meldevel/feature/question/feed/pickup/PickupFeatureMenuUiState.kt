package com.mivalin.meldevel.feature.question.feed.pickup

import contents.FeatureMenu

/**
 * As a data class, two states with equal menus lists are equal.
 */
internal data class PickupFeatureMenuUiState(
    val menus: List<FeatureMenu>,
)
