package com.mivalin.meldevel.feature.circle.top.compose

import app.circle.model.CircleId
import circleroute.BelroTraRoute

/**
 * The route carries only the raw circleId.id, not the CircleId wrapper.
 */
internal suspend fun CircleTopState.navigateToBelroTraCoroutine(circleId: CircleId) {
    navController.navigate(route = BelroTraRoute(circleId = circleId.id))
}
