package com.mivalin.meldevel.feature.circle.chat.compose

import kotlinx.coroutines.CoroutineScope

/**
 * 画像アップロード中メッセージのSnackbar表示のLambda。
 */
fun ImageUploadingSnackbarLambda(
    onShowSnackbar: suspend (String, String?) -> Unit,
    imageUploadingMessage: String,
): suspend CoroutineScope.() -> Unit = {
    onShowSnackbar(imageUploadingMessage, null)
}
