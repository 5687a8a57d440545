/*
 * Wraps the daily_question JSON key, whose value may be null.
 */
package network.dailyquestion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DailyQuestionApiResponse(
    @SerialName("daily_question") val dailyQuestion: DailyQuestion?,
)
