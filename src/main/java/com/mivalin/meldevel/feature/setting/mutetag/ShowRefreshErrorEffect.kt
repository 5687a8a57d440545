/*
 * Coroutine body that copies a paging refresh failure into apiErrorHandleState.
 */
package com.mivalin.meldevel.feature.setting.mutetag

import androidx.paging.LoadState
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope

class ShowRefreshErrorEffect(
    private val apiErrorHandleState: UserSuspensionState,
    private val refreshState: LoadState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // refreshState must be a LoadState.Error; otherwise this cast throws ClassCastException.
        apiErrorHandleState.setError((refreshState as LoadState.Error).error)
    }
}
