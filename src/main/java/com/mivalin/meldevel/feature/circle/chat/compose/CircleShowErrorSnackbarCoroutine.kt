/*
 * Wraps the throwable in ErrorDisplayState and passes it to the suspend callback.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.ui.compose.ErrorDisplayState

suspend fun showErrorSnackbar(onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit, error: Throwable) {
    onShowErrorSnackbar(ErrorDisplayState(error))
}
