/*
 * Page of helpful answers with nullable min_id and max_id bounds.
 */
package answer.api

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.AnswerResource

@Serializable
data class HelpfulAnswerListApiResponse(
    val answers: List<AnswerContent>,
    @SerialName("min_id")
    val minId: Int?,
    @SerialName("max_id")
    val maxId: Int?
) {
    companion object {
        /**
         * The list serializer for answers is built lazily in PUBLICATION mode, so concurrent first
         * calls may each build one, but all of them see the single stored value.
         */
        val CHILD_SERIALIZERS: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AnswerContent.serializer()) },
        )
    }
}
