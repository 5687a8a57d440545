package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * The chat screen of a circle was left (logged as "BelroTraEndShow").
 */
data class BelroTraEndShow(
    val circleId: CircleId,
) : BelroTraMarker
