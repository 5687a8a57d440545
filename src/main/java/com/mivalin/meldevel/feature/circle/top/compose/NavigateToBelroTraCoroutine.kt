package com.mivalin.meldevel.feature.circle.top.compose

import app.circle.model.CircleId
import circle.navigation.CircleShowRoute

/**
 * The route carries only the raw circleId.value, not the CircleId wrapper.
 */
internal suspend fun CircleTopState.navigateToBelroTraCoroutine(circleId: CircleId) {
    navController.navigate(route = CircleShowRoute(circleId = circleId.value))
}
