/*
 * Builds reply parameters from an answer and sends them through the question fragment.
 */
package com.mivalin.meldevel.feature.question

import answer.Answer
import com.mivalin.meldevel.domain.entity.AnswerReplyParams

class AnswerReplySender(private val receiver: BestAnswerHandler) : (Answer) -> Unit {
    override fun invoke(p0: Answer) {
        val userId = p0.user?.id?.value
        val userName = p0.user?.name?.value ?: ""
        // The reply targets the parent answer's id, which is null when the answer has no parent.
        val answerId = p0.parentAnswerId?.value
        val params = AnswerReplyParams(userId, userName, answerId)
        receiver.fragment.sendReply(params)
    }
}
