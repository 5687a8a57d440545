package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

/**
 * A BelroTraMarker payload. threadId is nullable, and equality compares all three fields.
 */
data class CirclePostImageViolationDialogSubmit(
    val circleId: CircleId,
    val imageFilterApplied: Boolean,
    val threadId: String?,
) : BelroTraMarker
