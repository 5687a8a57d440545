/*
 * Stores onError with one throwable and calls onError with it.
 */
package com.mivalin.meldevel.feature.user.profile.compose

class ErrorCallbackCoroutineAlt(val onError: (Throwable) -> Unit, val throwable: Throwable) {
  suspend operator fun invoke() = onError(throwable)
}
