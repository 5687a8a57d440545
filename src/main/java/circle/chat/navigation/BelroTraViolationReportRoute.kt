package circle.chat.navigation

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded only through BelroTraViolationReportRouteSerializer. threadId is nullable.
 */
@Serializable(with = BelroTraViolationReportRouteSerializer::class)
data class BelroTraViolationReportRoute(
    val circleId: Int,
    val messageId: String,
    val authorId: Int,
    val threadId: String?
)
