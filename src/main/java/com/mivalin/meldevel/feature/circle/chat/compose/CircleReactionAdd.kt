/*
 * Bundles one reaction on a message with its circle, content type, menu-origin flag and nullable
 * thread id as a BelroTraMarker.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.BelroTraReaction
import app.circle.model.CircleId
import app.circle.model.ContentType

internal data class CircleReactionAdd(
    val circleId: CircleId,
    val messageId: String,
    val contentType: ContentType,
    val reaction: BelroTraReaction,
    val isFromMenu: Boolean,
    val threadId: String?,
) : BelroTraMarker
