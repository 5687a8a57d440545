/*
 * Builds a snackbar state from the retry text and the append error, shows it, and retries paging
 * when the lambda returns true. Callers must pass a LoadState.Error, because any other state makes
 * the cast throw ClassCastException.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.circle.model.ChatListItem
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * 追加ロードエラー時のSnackbar表示ヘルパー
 *
 * @param onShowErrorSnackbar エラー表示用ラムダ
 * @param appendState Appendの状態
 * @param retryMessage リトライメッセージ
 * @param pagingItems PagingItems
 */
internal suspend fun showAppendErrorSnackbar(
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Boolean,
    appendState: LoadState,
    retryMessage: String,
    pagingItems: LazyPagingItems<ChatListItem>,
) {
    // エラー表示用ラムダを呼び出す
    val errorDisplayState = ErrorDisplayState(
        retryMessage,
        (appendState as LoadState.Error).error,
    )
    // A false result leaves the failed append as it is and nothing is retried.
    if (onShowErrorSnackbar(errorDisplayState)) {
        pagingItems.retry()
    }
}
