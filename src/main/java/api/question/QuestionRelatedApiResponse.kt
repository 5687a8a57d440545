@file:OptIn(InternalSerializationApi::class)

package api.question

import app.network.resource.QuestionResource
import app.network.resource.QuestionResourceSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 関連質問一覧取得APIレスポンス
 */
@Serializable(with = QuestionRelatedApiResponseSerializer::class)
data class QuestionRelatedApiResponse(
    val questions: List<QuestionResource>,
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(seen1: Int, questions: List<QuestionResource>?) : this(
        run {
            // Bit 1 is "questions"; the check reports the missing field before the cast below can
            // fail on null.
            if (1 != (seen1 and 1)) {
                throwMissingFieldException(seen1, 1, QuestionRelatedApiResponseSerializer.descriptor)
            }
            questions as List<QuestionResource>
        },
    )

    companion object {
        // PUBLICATION may build the list serializer more than once if threads race on first
        // access, but every caller sees a single published instance.
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QuestionResourceSerializer) },
        )
    }
}
