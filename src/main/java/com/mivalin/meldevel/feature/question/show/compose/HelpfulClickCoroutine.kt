/*
 * Runs the suspend helpful handler for one answer while isProgressHelpful is true, so anything
 * observing that state can show progress for the call.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import answer.Answer

internal class HelpfulClickCoroutine(
    private val onClickedHelpful: suspend (Answer) -> Unit,
    private val answer: Answer,
    private val isProgressHelpful: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isProgressHelpful.value = true
        onClickedHelpful(answer)
        isProgressHelpful.value = false
    }
}
