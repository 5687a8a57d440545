package quamera

import app.network.resource.QuameRaResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded through QuameRaApiResponseSerializer, under the key
 * "answer_request_question".
 */
@Serializable(with = QuameRaApiResponseSerializer::class)
data class QuameRaApiResponse(
    @SerialName("answer_request_question")
    val quameRa: QuameRaResource,
)
