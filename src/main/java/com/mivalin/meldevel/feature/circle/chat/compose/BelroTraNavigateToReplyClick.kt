/*
 * Carries the circle, message, content type, parent message and optional thread needed to open a
 * reply.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId
import app.circle.model.ContentType

data class BelroTraNavigateToReplyClick(
    val circleId: CircleId,
    val messageId: String,
    val contentType: ContentType,
    val parentMessageId: String,
    val threadId: String?,
) : BelroTraMarker
