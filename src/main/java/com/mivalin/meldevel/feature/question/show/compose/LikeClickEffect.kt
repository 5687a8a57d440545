/*
 * Runs the like callback once when this effect enters composition, and raises the shared progress
 * flag around that call.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import answer.Answer

@Composable
fun LikeClickEffect(
    isProgressLike: MutableState<Boolean>,
    answer: Answer,
    onClickedLike: suspend (Answer) -> Unit,
) {
    LaunchedEffect(key1 = Unit) {
        // Show progress while the like request runs
        isProgressLike.value = true
        onClickedLike(answer)
        // This line is not reached if the callback throws or is cancelled, so the flag stays true.
        isProgressLike.value = false
    }
}
