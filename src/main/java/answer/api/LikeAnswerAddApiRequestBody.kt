package answer.api

import kotlinx.serialization.Serializable

/**
 * Body of the request that likes an answer. Its one key, answer_id, is required.
 */
@Serializable(with = LikeAnswerAddApiRequestBodySerializer::class)
data class LikeAnswerAddApiRequestBody(val answerId: Int)
