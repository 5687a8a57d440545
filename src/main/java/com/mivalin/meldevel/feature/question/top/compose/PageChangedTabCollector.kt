/*
 * Maps each page index emitted by the page-change flow to its tab and reports that tab to the
 * callback.
 */
package com.mivalin.meldevel.feature.question.top.compose

import com.mivalin.meldevel.domain.entity.QuestionTopTab

import kotlinx.coroutines.flow.Flow

/**
 * ページ変更時にタブを更新する
 */
class PageChangedTabCollector(
    private val pageChangedEvent: Flow<Int>,
    private val onTabChanged: (QuestionTopTab) -> Unit,
    private val tabs: List<QuestionTopTab>,
) {
    suspend operator fun invoke() {
        pageChangedEvent.collect { newPage ->
            val tabCategory = tabs[newPage]
            // Page indexes must lie in 0 until tabs.size, or the list lookup throws.
            onTabChanged(tabCategory)
        }
    }
}
