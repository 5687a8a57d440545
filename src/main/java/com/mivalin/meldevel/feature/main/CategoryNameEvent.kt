/*
 * Maps every upstream value, whatever it is, to whether the repository's last-updated time has not
 * yet expired, and passes that boolean downstream.
 */
package com.mivalin.meldevel.feature.main

import kotlinx.coroutines.flow.FlowCollector
import timeutil.TimeUtils

/**
 * 値を受け取るたびに最終更新日時を取得し、
 * その有効期限が切れていないかどうかを下流へ流す。
 */
class CategoryNameEvent(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: MainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val updatedAt = viewModel.articleRepository.fetchLastUpdated()
        downstream.emit(!TimeUtils.isExpired(updatedAt))
    }
}
