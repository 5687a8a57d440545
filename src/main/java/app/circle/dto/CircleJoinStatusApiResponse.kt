/*
 * Wraps one required CircleResource under key "circle"; CircleJoinStatusApiResponseSerializer
 * performs its encoding and decoding.
 */
package app.circle.dto

import app.network.resource.CircleResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CircleJoinStatusApiResponseSerializer::class)
data class CircleJoinStatusApiResponse(
    @SerialName("circle")
    val circle: CircleResource,
)
