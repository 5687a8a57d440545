/*
 * Turns a tapped answer into reply parameters and passes them to the question fragment's
 * sendReply, choosing whom the reply is addressed to.
 */
package com.mivalin.meldevel.feature.question

import answer.Answer
import com.mivalin.meldevel.domain.entity.AnswerReplyParams

class AnswerReplyHandler(private val receiver: BestAnswerHandler) : (Answer) -> Unit {
    override fun invoke(p0: Answer) {
        val currentQuestion = receiver.fragment.questionViewModel.getCurrentQuestion()
        val currentUser = receiver.fragment.questionViewModel.userState.value
        // A reply to the current user's own answer is addressed to the question's author
        val askedUser = p0.user?.id == currentUser.id
        val userId = if (askedUser) currentQuestion?.user?.id?.value else p0.user?.id?.value
        val userName = if (askedUser) currentQuestion?.user?.name?.value else p0.user?.name?.value
        // A missing name becomes an empty string while a missing id stays null. The reply always
        // targets the tapped answer's own id, whoever it is addressed to.
        val params = AnswerReplyParams(userId, userName ?: "", p0.id.value)
        receiver.fragment.sendReply(params)
    }
}
