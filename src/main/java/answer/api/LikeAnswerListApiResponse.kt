/*
 * Holds a list of AnswerContent with nullable min_id and max_id. All three keys are required
 * because none has a default. The companion array lazily builds the list serializer at index 0 and
 * leaves null for both ids.
 */
package answer.api

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.answer.LikeAnswerListApiResponse")
data class LikeAnswerListApiResponse(
    @SerialName("answers") val answers: List<AnswerContent>,
    @SerialName("min_id") val minId: Int?,
    @SerialName("max_id") val maxId: Int?
) {
    companion object {
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AnswerContent.serializer()) },
            null,
            null,
        )
    }
}
