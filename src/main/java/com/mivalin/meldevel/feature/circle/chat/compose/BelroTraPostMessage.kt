/*
 * Analytics event describing a posted message; parent message and thread ids may be null.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId
import app.circle.model.ContentType

data class BelroTraPostMessage(
    val circleId: CircleId,
    val messageId: String,
    val contentType: ContentType,
    val parentMessageId: String?,
    val threadId: String?
) : BelroTraMarker
