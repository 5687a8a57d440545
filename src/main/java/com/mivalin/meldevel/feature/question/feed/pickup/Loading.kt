package com.mivalin.meldevel.feature.question.feed.pickup

/**
 * Pickup state before the first contents result (PickupVeltaZoViewModel's initial pickupState).
 */
data object Loading : PickupFeedState()
