/*
 * Wraps a suspend refresh as a function taking a CoroutineScope; any throwable from onRefresh
 * reaches onError instead of the caller.
 */
package com.mivalin.meldevel.feature.user.block.compose

import kotlinx.coroutines.CoroutineScope

private class RefreshSuspendLambda(
  private val onRefresh: suspend () -> Unit,
  private val onError: (Throwable) -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope): Unit = with(scope) {
    try {
      onRefresh()
    } catch (e: Throwable) {
      onError(e)
    }
  }
}
