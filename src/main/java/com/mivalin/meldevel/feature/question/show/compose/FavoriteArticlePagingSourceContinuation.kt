/*
 * Adapts a suspend action on an Answer into a plain (Answer) -> Unit callback that click handlers
 * can call. Each call launches a new coroutine in scope. Kinds 0 and 1 wrap the work in
 * HelpfulClickCoroutine; every other kind uses LikeClickAction. Both get the same action and the
 * shared Boolean state.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import answer.Answer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the click handling for an answer in [scope], chosen by [kind].
 */
class FavoriteArticlePagingSourceContinuation(
    private val scope: CoroutineScope,
    private val action: suspend (Answer) -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (Answer) -> Unit {
    /**
     * Returns as soon as the coroutine is launched, so repeated clicks each start their own
     * coroutine, and cancelling scope cancels any that are still running.
     */
    override fun invoke(answer: Answer) {
        when (kind) {
            // The wrapper is built and then invoked with () inside the coroutine, so its suspend
            // work runs off the caller's stack.
            1 -> scope.launch {
                HelpfulClickCoroutine(
                    onClickedHelpful = action,
                    answer = answer,
                    isProgressHelpful = state,
                )()
            }

            2 -> scope.launch {
                LikeClickAction(
                    onClickedLike = action,
                    answer = answer,
                    isProgressLike = state,
                )()
            }

            0 -> scope.launch {
                HelpfulClickCoroutine(
                    onClickedHelpful = action,
                    answer = answer,
                    isProgressHelpful = state,
                )()
            }

            else -> scope.launch {
                LikeClickAction(
                    onClickedLike = action,
                    answer = answer,
                    isProgressLike = state,
                )()
            }
        }
    }
}
