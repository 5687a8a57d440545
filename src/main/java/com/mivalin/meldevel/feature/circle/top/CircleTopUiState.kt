package com.mivalin.meldevel.feature.circle.top

/**
 * The circle tab's state that comes from remote config: the notice above the lists.
 */
data class CircleTopUiState(
    val circleNotificationInfo: CircleNotificationInfo,
)
