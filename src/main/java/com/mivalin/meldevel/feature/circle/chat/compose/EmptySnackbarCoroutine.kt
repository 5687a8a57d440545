/*
 * Wraps a suspend callback so that invoking it shows the error snackbar with a default
 * ErrorDisplayState that carries no error.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * エラー詳細なしのスナックバー表示コルーチン
 */
internal class EmptySnackbarCoroutine(
        private val onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
        ) {
    suspend operator fun invoke() {
        onShowErrorSnackbar(ErrorDisplayState())
    }
}
