@file:OptIn(InternalSerializationApi::class)

package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 質問内容取得APIレスポンス
 */
@Serializable(with = QuestionContentApiResponseSerializer::class)
data class QuestionContentApiResponse(
    val question: QuestionResource,
    val tags: List<TagResource>,
    val answeredCount: Int,
    val isAnswerRequest: Boolean,
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(
        seen1: Int,
        question: QuestionResource?,
        tags: List<TagResource>?,
        answeredCount: Int,
        isAnswerRequest: Boolean,
    ) : this(
        run {
            // 15 requires all four bits; for example, seen = 7 means is_answer_request was absent.
            if (15 != (seen1 and 15)) {
                throwMissingFieldException(seen1, 15, QuestionContentApiResponseSerializer.descriptor)
            }
            // The check above runs first because arguments are evaluated left to right, so the
            // tags cast below cannot run ahead of it and hide the missing-field report.
            question as QuestionResource
        },
        tags as List<TagResource>,
        answeredCount,
        isAnswerRequest,
    )

    companion object {
        // Indices match the descriptor; only tags (index 1) has a cached serializer, and the other
        // entries are null.
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TagResource.serializer()) },
            null,
            null,
        )
    }
}
