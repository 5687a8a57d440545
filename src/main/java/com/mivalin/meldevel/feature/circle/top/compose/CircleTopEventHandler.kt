/*
 * Builds callbacks that pass circle-join events and purchase-status responses to the
 * AnalyticsTracker given; each returned lambda captures that tracker.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import app.user.api.UserPurchaseStatusApiResponse
import com.mivalin.meldevel.util.AnalyticsTracker

internal fun CircleTopEventHandler(viewModel: AnalyticsTracker): (CircleJoin) -> Unit = { event ->
    when (event) {
        is CircleJoin -> {
            // Logged as CircleJoin, with the circle id's value under the key CircleId.
            viewModel.trackEvent(
                name = "CircleJoin",
                params = mapOf(
                    "CircleId" to event.circleId.value
                )
            )
        }
    }
}

/**
 * Sets purchaseStatus first, so updateUserProperties runs after the new status is stored.
 */
internal fun purchaseStatusHandler(viewModel: AnalyticsTracker): (UserPurchaseStatusApiResponse) -> Unit = {
    viewModel.purchaseStatus = it
    viewModel.updateUserProperties(null)
}
