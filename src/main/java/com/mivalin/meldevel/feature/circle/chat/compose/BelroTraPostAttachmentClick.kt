/*
 * Analytics event carrying a circle id and an optional thread id.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

data class BelroTraPostAttachmentClick(
    val circleId: CircleId,
    val threadId: String?
) : BelroTraMarker
