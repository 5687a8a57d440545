/*
 * Holds one page of unanswered-question feed results in which every field is optional and null by
 * default. Its companion keeps the contents list serializer in a lazy value that is built once, on
 * first use.
 */
package api.question

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = QuestionUnansweredFeedApiResponseSerializer::class)
data class QuestionUnansweredFeedApiResponse(
        val contents: List<QuestionContentApiResponse?>? = null,
        val minId: Int? = null,
        val maxId: Int? = null
) {
    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QuestionContentApiResponseSerializer) },
        )
    }
}
