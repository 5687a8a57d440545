package api.question

import app.network.resource.QuestionResource
import kotlinx.serialization.Serializable

/**
 * 質問の終了用APIレスポンス
 */
@Serializable
data class QuestionCloseApiResource(
    val question: QuestionResource,
)
