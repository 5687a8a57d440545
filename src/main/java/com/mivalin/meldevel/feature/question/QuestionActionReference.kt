/*
 * Wraps BestAnswerHandler.selectBestAnswer as a suspend function value taking an Answer.
 */
package com.mivalin.meldevel.feature.question

import answer.Answer

internal class QuestionActionReference(
    private val receiver: BestAnswerHandler,
) : suspend (Answer) -> Unit {
    override suspend fun invoke(p1: Answer) {
        receiver.selectBestAnswer(p1)
    }
}
