/*
 * Runs one save for a born child as a callable suspend object. It sets the progress flag, asks the
 * view model for an event from the child, then either updates both dialog states or passes the
 * error to onError.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel

class BornChildSaveCoroutine(
    val isProgress: MutableState<Boolean>,
    val viewModel: UserProfileViewModel,
    val child: Child,
    val showCongratulationsBornDialog: MutableState<MamariPointGotEvent?>,
    val showEditBornDialog: MutableState<Child?>,
    val onError: (Throwable) -> Unit,
) {
    suspend operator fun invoke() { run {
        // The flag is set before the view model call, so it stays true while that call suspends.
        isProgress.value = true
        // runCatching catches every Throwable; cancellation is rethrown and the rest go to
        // onError.
        val result = runCatching { viewModel.getEventFromChildren(child = child) }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // On success, the returned event opens the congratulations dialog and the edit dialog is
        // cleared by nulling its child. On failure, both dialogs keep their values.
        if (result.isSuccess) {
            showCongratulationsBornDialog.value = result.getOrThrow()
            showEditBornDialog.value = null
        }
        result.exceptionOrNull()?.let { onError(it) }
        // This runs after onError returns, so the flag is still set while the error callback runs.
        isProgress.value = false
    } }
}
