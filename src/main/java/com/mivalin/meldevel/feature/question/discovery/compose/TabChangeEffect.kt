/*
 * Turns each page index from pageChangedEvent into its tab and reports that tab through
 * onTabChanged.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import kotlinx.coroutines.flow.Flow

/**
 * タブ変更を監視するEffectです
 */
suspend fun TabChangeEffect(
    pageChangedEvent: Flow<Int>,
    onTabChanged: (QuestionDiscoveryTab) -> Unit,
    tabs: List<QuestionDiscoveryTab>,
) {
    // page must be a valid index into tabs, or the lookup throws.
    pageChangedEvent.collect { page -> onTabChanged(tabs[page]) }
}
