package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import kotlinx.coroutines.CoroutineScope

/**
 * データ読み込みと失敗時のエラースナックバー表示のLambda。
 */
fun LoadAndShowErrorLambda(
    viewModel: BelroTraViewModel,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    runCatching { viewModel.circleRepository.refreshCircle(viewModel.circleId) }
        .onFailure { onShowErrorSnackbar(ErrorDisplayState(it)) }
}
