/*
 * Holds the required "circles" list of CircleRecommendedListContent, serialized by the
 * plugin-supplied serializer.
 */
package app.circle.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CircleRecommendedListApiResponse(
    @SerialName("circles")
    val circles: List<CircleRecommendedListContent>,
)
