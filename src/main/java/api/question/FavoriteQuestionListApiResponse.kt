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
 * お気に入り質問一覧APIレスポンス
 */
@Serializable(with = FavoriteQuestionListApiResponseSerializer::class)
data class FavoriteQuestionListApiResponse(
    val contents: List<QuestionResource>,
    val minId: Int?,
    val maxId: Int?,
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(seen1: Int, contents: List<QuestionResource>?, minId: Int?, maxId: Int?) : this(
        run {
            // 7 covers contents, min_id and max_id, so a nullable id whose key was absent still
            // fails here.
            if (7 != (seen1 and 7)) {
                throwMissingFieldException(seen1, 7, FavoriteQuestionListApiResponseSerializer.descriptor)
            }
            contents as List<QuestionResource>
        },
        minId,
        maxId,
    )

    companion object {
        // Entries line up with element indices; null marks the fields whose serializers are built
        // inline rather than cached.
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QuestionResourceSerializer) },
            null,
            null,
        )
    }
}
