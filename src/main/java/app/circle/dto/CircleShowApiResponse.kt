/*
 * Wraps one required CircleResource under key "circle"; encoding and decoding go through
 * CircleShowApiResponseSerializer.
 */
package app.circle.dto

import app.network.resource.CircleResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CircleShowApiResponseSerializer::class)
data class CircleShowApiResponse(
    @SerialName("circle")
    val circle: CircleResource,
)
