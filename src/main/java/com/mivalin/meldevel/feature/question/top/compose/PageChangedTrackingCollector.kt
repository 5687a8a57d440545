/*
 * Calls the tracking callback once for every page index the page-change flow emits, ignoring the
 * index itself.
 */
package com.mivalin.meldevel.feature.question.top.compose

import kotlinx.coroutines.flow.Flow

/**
 * ページ遷移時にトラッキングを送信する。
 */
class PageChangedTrackingCollector(
    private val pageChangedEvent: Flow<Int>,
    private val onTrackPage: () -> Unit,
) {
    suspend operator fun invoke() {
        pageChangedEvent.collect { onTrackPage() }
    }
}
