package answer.api

import kotlinx.serialization.Serializable

/**
 * Body of the request that marks an answer helpful. Its one key, answer_id, is required.
 */
@Serializable(with = HelpfulAnswerAddRequestBodySerializer::class)
data class AddHelpfulAnswerRequest(val answerId: Int)
