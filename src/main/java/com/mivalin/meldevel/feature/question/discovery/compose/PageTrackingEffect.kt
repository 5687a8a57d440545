/*
 * Calls onTrackPage for each emitted page, ignoring the page number, until the flow ends or is
 * cancelled.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import kotlinx.coroutines.flow.Flow

/**
 * 表示ページが変更されたことを監視するEffectです
 */
suspend fun PageTrackingEffect(
    pageChangedEvent: Flow<Int>,
    onTrackPage: () -> Unit,
) {
    pageChangedEvent.collect { onTrackPage() }
}
