/*
 * Carries one Boolean flag, isExistsNewArrival, encoded by
 * VideoIsExistsNewArrivalApiResponseSerializer.
 */
package app.model.serial2

import kotlinx.serialization.Serializable

@Serializable(with = VideoIsExistsNewArrivalApiResponseSerializer::class)
data class VideoIsExistsNewArrivalApiResponse(
    val isExistsNewArrival: Boolean,
)
