/*
 * Holds one thread entry: the chat resource, its message count and its latest post time, encoded
 * by ThreadContentSerializer rather than a plugin-generated serializer.
 */
package app.circle.dto

import app.network.resource.BelroTraResource
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.datetime.DateTime2
import kotlin.LazyThreadSafetyMode

@Serializable(with = ThreadContentSerializer::class)
data class ThreadContent(
    @SerialName("chat")
    val chat: BelroTraResource,
    @SerialName("message_count")
    val messageCount: Int,
    @SerialName("latest_posted_at")
    val latestPostedAt: DateTime2,
) {
    override fun toString(): String =
        "Content(chat=$chat, messageCount=$messageCount, latestPostedAt=$latestPostedAt)"

    companion object {
        /**
         * Only slot 2 is filled and slots 0 and 1 stay null, so ThreadContentSerializer reads just
         * index 2 from this array, using !!.
         */
        val fieldSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOfNulls<Lazy<KSerializer<*>>>(3).also { serializers ->
                serializers[2] =
                    lazy(LazyThreadSafetyMode.PUBLICATION) { DateTime2.serializer() }
            }
    }
}
