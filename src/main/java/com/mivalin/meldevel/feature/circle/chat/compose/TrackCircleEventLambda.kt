package com.mivalin.meldevel.feature.circle.chat.compose

import kotlinx.coroutines.CoroutineScope
import app.circle.model.CircleId

/**
 * Circleイベントを送信するLambda。
 */
fun TrackCircleEventLambda(
    onTrackEvent: (BelroTraEndShow) -> Unit,
    circleId: CircleId,
): suspend CoroutineScope.() -> Unit = {
    onTrackEvent(
        BelroTraEndShow(circleId = circleId)
    )
}
