/*
 * Coroutine block that passes its stored answer to the fragment's updateAnswer and does not use
 * the scope it is given.
 */
package com.mivalin.meldevel.feature.question

import answer.Answer
import kotlinx.coroutines.CoroutineScope

class QuestionActionContinuation(
    private val fragment: QuestionFragment,
    private val answer: Answer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateAnswer(answer)
    }
}
