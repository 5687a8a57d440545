/*
 * Holds a suspend snackbar callback and one Throwable; invoking it passes an ErrorDisplayState
 * built from that error and suspends until the callback returns.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * エラースナックバー表示コルーチン
 */
internal class ErrorSnackbarCoroutine(
        private val onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
        private val error: Throwable
        ) {
    suspend operator fun invoke() {
        onShowErrorSnackbar(
                ErrorDisplayState(
                        error
                        )

                           )
    }
}
