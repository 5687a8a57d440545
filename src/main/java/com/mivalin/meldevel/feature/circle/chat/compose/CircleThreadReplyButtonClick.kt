/*
 * An event that carries the circle ID and message ID of a thread-reply tap and is dispatched as a
 * BelroTraMarker.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

internal data class CircleThreadReplyButtonClick(
    val circleId: CircleId,
    val messageId: String,
) : BelroTraMarker
