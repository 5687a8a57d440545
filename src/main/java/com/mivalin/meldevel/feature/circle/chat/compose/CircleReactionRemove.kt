package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTraReaction
import app.circle.model.CircleId
import app.circle.model.ContentType

/**
 * リアクション削除マーカー
 */
data class CircleReactionRemove(
        val circleId: CircleId,
        val messageId: String,
        val contentType: ContentType,
        val reaction: BelroTraReaction,
        val threadId: String?,
                               ) : BelroTraMarker
