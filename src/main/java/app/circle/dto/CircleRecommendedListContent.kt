package app.circle.dto

import app.network.resource.CircleResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CircleRecommendedListApiResponseContentSerializer::class)
data class CircleRecommendedListContent(
    @SerialName("circle")
    val circle: CircleResource,
) {
    // printed under the name of the response's nested Content type
    override fun toString(): String = "Content(circle=$circle)"
}
