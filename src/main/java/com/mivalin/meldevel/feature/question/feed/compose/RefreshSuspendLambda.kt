/*
 * Runs the caller's suspending refresh action once and waits for it.
 */
package com.mivalin.meldevel.feature.question.feed.compose

suspend fun refresh(onRefresh: suspend () -> Unit) {
    onRefresh.invoke()
}
