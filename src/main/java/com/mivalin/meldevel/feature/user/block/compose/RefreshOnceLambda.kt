/*
 * Wraps a suspend refresh so that any throwable it raises reaches onError instead of the caller.
 */
package com.mivalin.meldevel.feature.user.block.compose

private class RefreshOnceLambda(
  private val onRefresh: suspend () -> Unit,
  private val onError: (Throwable) -> Unit
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    try {
      onRefresh()
    } catch (e: Throwable) {
      onError(e)
    }
  }
}
