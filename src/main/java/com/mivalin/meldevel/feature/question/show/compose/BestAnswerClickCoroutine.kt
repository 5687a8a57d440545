/*
 * Runs the suspend best-answer handler for one answer while isProgressBest is true, so anything
 * observing that state can show progress for the call.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import answer.Answer

internal class BestAnswerClickCoroutine(
    private val onClickedBest: suspend (Answer) -> Unit,
    private val answer: Answer,
    private val isProgressBest: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isProgressBest.value = true
        onClickedBest(answer)
        isProgressBest.value = false
    }
}
