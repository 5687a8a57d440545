package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * CircleThreadリストボタンクリックマーカー
 */
data class CircleThreadListButtonClick(val circleId: CircleId) : BelroTraMarker
