/*
 * Wraps the feature menu items that the pickup feed shows.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import app.items.TypedItem

internal data class PickupFeatureMenuUiState(
    val menus: List<TypedItem>,
)
