/*
 * Wraps a suspend like handler for one answer, keeping the shared progress flag true while that
 * handler runs.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import answer.Answer

class LikeClickAction(
    private val onClickedLike: suspend (Answer) -> Unit,
    private val answer: Answer,
    private val isProgressLike: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isProgressLike.value = true
        onClickedLike(answer)
        isProgressLike.value = false
    }
}
