package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import kotlinx.coroutines.CoroutineScope

/**
 * エラースナックバー表示のLambda。
 */
fun ShowErrorSnackbarAction(
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
    error: Throwable,
): suspend CoroutineScope.() -> Unit = {
    onShowErrorSnackbar(ErrorDisplayState(error))
}
