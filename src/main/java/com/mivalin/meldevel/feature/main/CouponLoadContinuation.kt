/*
 * Checks the video repository for new arrivals since the article repository's last-updated time
 * and writes the result into videoLoading.
 */
package com.mivalin.meldevel.feature.main

import kotlinx.coroutines.flow.update

/**
 * 新着の有無をチェックして、その結果を状態に反映する。
 */
internal suspend inline fun MainViewModel.loadCouponArrival() {
    kotlin.runCatching {
        val couponUpdatedAt = this.articleRepository.fetchLastUpdated()
        val isExistsNewArrival = this.videoRepository.isExistsNewArrival(couponUpdatedAt)
        videoLoading.update { isExistsNewArrival }
    }.onFailure {
        it.message?.let { tracker.trackError(it) }
    }
}
