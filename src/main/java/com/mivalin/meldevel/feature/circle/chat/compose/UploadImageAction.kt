/*
 * Resolves the view model's image URIs while a loading flag is set and clears the flag after both
 * success and failure. A failure is reported to the error callback as an ErrorDisplayState, and
 * the caller gets an empty list instead of the exception.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

suspend fun uploadImageAction(columnScope: ColumnScope,
                              loadState: MutableState<Boolean>,
                              viewModel: BelroTraViewModel,
                              errorDisplayState: suspend (ErrorDisplayState) -> Boolean): List<Uri?> {
    loadState.value = true

    val result = runCatching { viewModel.resolveImageUris() }
    val e = result.exceptionOrNull()
    if (e == null) {
        val value: List<Uri?> = result.getOrThrow()
        loadState.value = false
        return value
    }
    loadState.value = false
    errorDisplayState.invoke(ErrorDisplayState(e))
    return emptyList()
}
