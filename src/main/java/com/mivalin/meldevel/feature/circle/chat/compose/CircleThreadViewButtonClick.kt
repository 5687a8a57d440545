package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * スレッド表示ボタンのタップ時のマーカーイベント。
 */
internal data class CircleThreadViewButtonClick(
    val circleId: CircleId,
    val threadId: String,
) : BelroTraMarker
