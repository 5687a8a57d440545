/*
 * Carries circle, message, author and nullable thread identifiers as BelroTraCallbacks.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

data class Complete(
    val circleId: Int,
    val messageId: String,
    val authorId: Int,
    val threadId: String?,
) : BelroTraCallbacks
