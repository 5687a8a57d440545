/*
 * Handles an error display state by passing its error to the UserSuspensionState, then returns
 * false.
 */
package com.mivalin.meldevel.feature.home

import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

class CardContentLambda(
    private val apiErrorHandleState: UserSuspensionState
) : suspend (ErrorDisplayState) -> Boolean {
    override suspend fun invoke(state: ErrorDisplayState): Boolean {
        this.apiErrorHandleState.setError(state.error)
        return false
    }

}
