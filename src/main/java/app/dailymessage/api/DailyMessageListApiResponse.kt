/*
 * Serializable list response in which each entry pairs a daily message resource, read from the
 * "daily_message" key, with its "child" resource.
 */
package app.dailymessage.api

import app.network.resource.DailyMessageResource
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyMessageListApiResponse(
    val messages: List<DailyMessage>,
) {
    @Serializable
    data class DailyMessage(
        @SerialName("daily_message")
        val dailyMessageApiResource: DailyMessageResource,
        @SerialName("child")
        val child: ChildFullResource,
    )
}
