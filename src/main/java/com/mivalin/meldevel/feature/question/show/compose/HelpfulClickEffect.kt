/*
 * Runs the helpful callback once when this effect enters composition, and raises the shared
 * progress flag around that call.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import answer.Answer

@Composable
fun HelpfulClickEffect(
    isProgressHelpful: MutableState<Boolean>,
    answer: Answer,
    onClickedHelpful: suspend (Answer) -> Unit,
) {
    // The Unit key means a later answer never restarts this; only leaving composition cancels it.
    LaunchedEffect(key1 = Unit) {
        // Show progress while the helpful request runs
        isProgressHelpful.value = true
        onClickedHelpful(answer)
        isProgressHelpful.value = false
    }
}
