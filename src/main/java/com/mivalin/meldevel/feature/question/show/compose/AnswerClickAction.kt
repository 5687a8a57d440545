/*
 * Wraps an answer as a no-argument click function that passes its id and its author's id to
 * onClick.
 */
package com.mivalin.meldevel.feature.question.show.compose

import answer.Answer
import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.user.User

internal class AnswerClickAction(private val answer: Answer, private val onClick: (AnswerId, User.Id) -> Unit) : () -> Unit {
    override fun invoke() {
        // Precondition: answer.user must be non-null, or !! throws.
        onClick(answer.id, answer.user!!.id)
    }
}
