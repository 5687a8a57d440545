package converter

import app.model2.UserActivity
import app.network.resource.ActivityResource
import model.ReplyRatio

/** The profile's activity counts from the API's activity resource. */
fun ActivityResource.toUserActivity(): UserActivity =
    UserActivity(
        questionCount = questionCount,
        answerCount = answerCount,
        goodAnswerCount = goodAnsweredCount,
        likedCount = likedCount,
        markedHelpfulCount = markedHelpfulCount,
        replyPercent = replyPercent?.let { ReplyRatio(it) },
    )
