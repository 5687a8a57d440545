/*
 * Holds the id of the circle used when a circle-join event is reported.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import app.circle.model.CircleId

internal data class CircleJoin(
    val circleId: CircleId
)
