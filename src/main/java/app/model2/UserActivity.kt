package app.model2

import model.ReplyRatio

/**
 * Another user's activity counts as the profile screen shows them, and their reply ratio (null when
 * the server gives none).
 */
data class UserActivity(
    val questionCount: Int,
    val answerCount: Int,
    val goodAnswerCount: Int,
    val likedCount: Int,
    val markedHelpfulCount: Int,
    val replyPercent: ReplyRatio?,
)
