/*
 * Holds a callback and a throwable; invoking it reports that throwable.
 */
package com.mivalin.meldevel.feature.user.profile.compose

class ErrorCallbackCoroutine(val onError: (Throwable) -> Unit, val throwable: Throwable) {
  suspend operator fun invoke() = onError(throwable)
}
