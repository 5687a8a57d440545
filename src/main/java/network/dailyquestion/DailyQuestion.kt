/*
 * Holds a daily question decoded from JSON, mapping snake_case keys like question_id to camelCase
 * properties.
 */
package network.dailyquestion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyQuestion(
    val subject: String,
    @SerialName("question_id") val questionId: Int,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("answered_count") val answeredCount: Int,
)
