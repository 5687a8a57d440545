/*
 * Calls onError with the given throwable directly on the calling coroutine, without suspending.
 */
package com.mivalin.meldevel.feature.user.profile.compose

internal suspend fun ProfileErrorHandlerSuspendC(
    onError: (Throwable) -> Unit,
    throwable: Throwable
) { onError(throwable) }
