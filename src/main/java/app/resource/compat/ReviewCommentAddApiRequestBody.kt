package app.resource.compat

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ReviewCommentAddApiRequestBodySerializer::class)
data class ReviewCommentAddApiRequestBody(
    val reviewId: Int,
    val body: String,
    val targetUserId: Int?
) {
    // Used by the serializer; each bit of seen0 marks a field that was read, and all three are required
    @OptIn(InternalSerializationApi::class)
    constructor(seen0: Int, reviewId: Int, body: String, targetUserId: Int?) : this(reviewId, body, targetUserId) {
        // For example, seen0 = 0b101 means body was never read: 5 and 7 = 5, not 7, so this throws
        // and names the missing field.
        if (7 != (seen0 and 7)) {
            throwMissingFieldException(seen0, 7, ReviewCommentAddApiRequestBodySerializer.descriptor)
        }
    }
}
