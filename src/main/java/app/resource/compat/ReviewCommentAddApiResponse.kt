package app.resource.compat

import app.network.resource.ReviewCommentResource
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ReviewCommentAddApiResponseSerializer::class)
data class ReviewCommentAddApiResponse(
    val reviewComment: ReviewCommentResource
) {
    // Used by the serializer; seen0 must mark the required field as read before its value is used
    @OptIn(InternalSerializationApi::class)
    constructor(seen0: Int, reviewComment: ReviewCommentResource?) : this(
        reviewComment.also {
            // The mask check runs before the `!!`, so a missing key fails with a missing-field
            // error naming review_comment instead of a bare NullPointerException.
            if (1 != (seen0 and 1)) {
                throwMissingFieldException(seen0, 1, ReviewCommentAddApiResponseSerializer.descriptor)
            }
        }!!
    )
}
