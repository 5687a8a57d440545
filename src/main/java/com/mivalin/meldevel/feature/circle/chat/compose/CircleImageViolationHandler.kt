/*
 * Turns the image-violation dialog's three-argument callback into a BelroTraMarker event. Kind 0
 * sends a submit event and any other kind sends a cancel event, each carrying the stored circle
 * and thread ids plus the filter flag.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import app.circle.model.CircleId

class CircleImageViolationHandler(
    private val callback: (BelroTraMarker) -> Unit,
    private val circleId: CircleId,
    private val threadId: String?,
    private val kind: Int
) : Function3<String, List<Uri>, Boolean, Unit?> {
    /**
     * The text and URI arguments are ignored; only the third argument reaches the event.
     */
    override fun invoke(
        p1: String,
        p2: List<Uri>,
        isImageFilterApplied: Boolean
    ) {
        if (kind == 0) {
            callback.invoke(
                CirclePostImageViolationDialogSubmit(
                    circleId = circleId,
                    imageFilterApplied = isImageFilterApplied,
                    threadId = threadId
                )
            )
        } else {
            callback.invoke(
                CirclePostImageViolationDialogCancel(
                    circleId = circleId,
                    imageFilterApplied = isImageFilterApplied,
                    threadId = threadId
                )
            )
        }
    }
}
