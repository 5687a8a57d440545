/*
 * Formats the article repository's last-updated time as a timestamp with a zone offset, asks the
 * same repository whether anything newer exists, and stores the answer in articleLoading.
 */
package com.mivalin.meldevel.feature.main

import app.datetime.DateFormats
import kotlinx.coroutines.flow.update

/**
 * 新着の有無をチェックして、その結果を状態に反映する。
 */
internal suspend inline fun MainViewModel.loadVideoArrival() {
    kotlin.runCatching {
        val articleUpdatedAt = this.articleRepository.fetchLastUpdated().run {
            DateFormats.formatInSystemZone("yyyy-MM-dd'T'HH:mm:ssZ", this)
        }
        val hasNewArrival = this.articleRepository.hasNewArrival(articleUpdatedAt)
        articleLoading.update { hasNewArrival }
    }.onFailure {
        // On failure, only a non-null message is tracked, and articleLoading keeps its previous
        // value.
        it.message?.let { tracker.trackError(it) }
    }
}
