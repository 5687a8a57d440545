package app.network.resource

import kotlinx.serialization.Serializable
import model.datetime.DateTime as DateTime2

/**
 * Fields without defaults must be present or decoding fails; user, additionalContent and edited
 * may be absent and then stay null.
 */
@Serializable
data class QuestionResource(
    val id: Int,
    val categoryId: Int,
    val content: String,
    val image: String,
    val imageUrl: String,
    val isSensitiveImage: Boolean,
    val isClosed: Boolean,
    val answeredStatus: Int,
    val created: DateTime2,
    val user: UserShortResource? = null,
    val additionalContent: String? = null,
    val edited: DateTime2? = null,
)
