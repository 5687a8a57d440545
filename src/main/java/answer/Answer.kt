/*
 * Immutable answer record holding its question link, optional parent answer, nested child answers
 * and the reader's helpful and liked states. The two counts read from the optional status objects
 * and fall back to 0 when a status is null. toggleHelpful and toggleLiked never change this
 * instance; each returns a copy with a freshly built status whose count moves by one and never
 * goes below zero.
 */
package answer

import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.user.User

data class Answer(
    val id: AnswerId,
    val questionId: Question.Id,
    val parentAnswerId: AnswerId?,
    val content: String,
    val isBest: Boolean,
    val isInvalid: Boolean,
    val createdAt: DateTime,
    val user: User?,
    val image: AnswerImage?,
    val likedStatus: AnswerLikedStatus?,
    val helpfulStatus: AnswerHelpfulStatus?,
    val childAnswers: List<Answer>,
    /**
     * 回答者に通知で知らせる機能の実行可否フラグ
     * */
    val isRequested: Boolean
) {
    /**
     * Reads through a nullable status, so an answer without a helpful status counts as 0.
     */
    val helpfulCount: Int
        get() = helpfulStatus?.helpfulCount ?: 0

    val likedCount: Int
        get() = likedStatus?.likedCount ?: 0

    /**
     * いいねの update 処理
     * */
    fun toggleHelpful(
        isHelpful: Boolean
    ): Answer =
        copy(
            helpfulStatus = AnswerHelpfulStatus(
                if (isHelpful) {
                    // Example: count 0 and isHelpful false gives -1, which is coerced to 0; count
                    // 0 and isHelpful true gives 1.
                    helpfulCount + 1
                } else {
                    (helpfulCount - 1).coerceAtLeast(0)
                },
                isHelpful
            )
        )

    /**
     * Good!の update 処理
     * */
    fun toggleLiked(
        isLiked: Boolean
    ): Answer =
        copy(
            likedStatus = AnswerLikedStatus(
                if (isLiked) {
                    // The count moves by one on each call, whatever the previous liked flag was.
                    likedCount + 1
                } else {
                    (likedCount -1).coerceAtLeast(0)
                },
                isLiked
            )
        )
}
