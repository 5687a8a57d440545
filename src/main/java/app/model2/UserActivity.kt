package app.model2

import model.ReplyRatio

/**
 * Another user's activity counts as the profile screen shows them, and their reply ratio (null when
 * the server gives none). The thanks and follow counts that the activity row shows come in no API
 * resource yet (ActivityResource has none), so they stay 0 unless a caller passes them.
 */
data class UserActivity(
    val questionCount: Int,
    val answerCount: Int,
    val goodAnswerCount: Int,
    val likedCount: Int,
    val markedHelpfulCount: Int,
    val replyPercent: ReplyRatio?,
    val questorThanksCount: Int = 0,
    val respondentThanksCount: Int = 0,
    val followingCount: Int = 0,
    val followerCount: Int = 0,
)
