/*
 * Event that CircleImageViolationHandler sends when its kind is not 0.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

data class CirclePostImageViolationDialogCancel(
    val circleId: CircleId,
    val imageFilterApplied: Boolean,
    val threadId: String?
) : BelroTraMarker
