/*
 * Feed page of question contents with optional id bounds; every field defaults to null when
 * absent.
 */
package api.question

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = QuestionCategoryFeedApiResponseSerializer::class)
data class QuestionCategoryFeedApiResponse(
    val contents: List<QuestionContentApiResponse>? = null,
    val minId: Int? = null,
    val maxId: Int? = null,
) {
    companion object {
        /**
         * Builds the contents list serializer on first use. PUBLICATION mode may run the
         * initializer more than once under contention, but all callers see the first stored
         * result.
         */
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QuestionContentApiResponseSerializer) },
        )
    }
}
