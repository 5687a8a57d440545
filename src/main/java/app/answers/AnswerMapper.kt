package app.answers

import answer.Answer
import answer.AnswerHelpfulStatus
import answer.AnswerImage
import answer.AnswerLikedStatus
import answer.ImageName
import answer.ImageUrl
import datetime.toDateTimeFromRecord
import app.network.resource.AnswerResource
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.question.Question
import mapper.toUserSummary

/**
 * Maps the resource to an [Answer]. A like or helpful status is only set when both its count
 * and its flag are given.
 */
fun AnswerResource.create(
        likeCount: Int? = null,
        liked: Boolean? = null,
        helpfulCount: Int? = null,
        markedHelpful: Boolean? = null,
        childAnswers: List<Answer> = emptyList(),
        isRequested: Boolean = false
): Answer = Answer(AnswerId(id),
            Question.Id(questionId),
            parentAnswerId?.let { AnswerId(it) },
            content,
            isBest,
            isInvalid,
            created.toDateTimeFromRecord(),
            toUserSummary(user),
            AnswerImage(ImageUrl(imageUrl), ImageName(image)),
            if (likeCount != null && liked != null) AnswerLikedStatus(likeCount, liked) else null,
            if (helpfulCount != null && markedHelpful != null) AnswerHelpfulStatus(helpfulCount, markedHelpful) else null,
            childAnswers,
            isRequested
)
