package answer.api

import kotlinx.serialization.Serializable

/**
 * Body of the request that takes back a like. Its one key, answer_id, is required.
 */
@Serializable(with = LikeAnswerRemoveRequestBodySerializer::class)
data class LikeAnswerRemoveRequestBody(val answerId: Int)
