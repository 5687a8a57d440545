/*
 * Suspending extension on RootViewModel, using its repository and tracker. Errors are swallowed
 * here and never reach the caller.
 */
package com.mivalin.meldevel.feature

/**
 * 通知を読み込み、失敗した場合のみトラッカーへ送信する
 */
internal suspend fun RootViewModel.loadNotification(id: Int) {
  runCatching { notificationRepository.loadNotification(id, true) }
    .onFailure { tracker.trackException(it) }
}
