package answer.api

import kotlinx.serialization.Serializable

/**
 * Body of the request that takes back a helpful mark. Its one key, answer_id, is required.
 */
@Serializable(with = HelpfulAnswerRemoveApiRequestBodySerializer::class)
data class HelpfulAnswerRemoveApiRequestBody(val answerId: Int)
