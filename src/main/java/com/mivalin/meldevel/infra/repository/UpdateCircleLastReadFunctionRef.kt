/*
 * Wraps CircleRepository.updateCircleLastRead as a callable object, passing the circle id, thread
 * id and nullable timestamp through unchanged and returning its result.
 */
package com.mivalin.meldevel.infra.repository

import app.circle.model.CircleId
import com.mivalin.meldevel.domain.model.time.DateTime

class UpdateCircleLastReadFunctionRef(private val circleRepository: CircleRepository) {
    suspend operator fun invoke(
        circleId: CircleId,
        threadId: String,
        timestamp: DateTime?,
    ) = circleRepository.updateCircleLastRead(
        circleId = circleId,
        threadId = threadId,
        time = timestamp,
    )
}
