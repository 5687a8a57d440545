/*
 * Adapts a UserSuspensionState into a (Throwable) -> Unit that passes every error to its setError.
 */
package com.mivalin.meldevel.feature.setting.compose

import com.mivalin.meldevel.ui.compose.UserSuspensionState

class ThrowableHandler(
    private val apiErrorHandleState: UserSuspensionState,
    private val index: Int,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        apiErrorHandleState.setError(throwable)
    }
}
