/*
 * Draws the discovery tab row. Each entry of items becomes a Tab, marked selected when it equals
 * tab, with content from ArticleDailyMessageContent. Tapping another tab goes to onTabChanged.
 * Tapping the current tab sends a Unit on the shared flow instead, so a listener can react without
 * a tab change.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.feature.article.top.compose.ArticleDailyMessageContent
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class QuestionDiscoveryComposableLambda(
    private val events: QuestionDiscoveryUiState,
    private val items: List<QuestionDiscoveryTab>,
    private val tab: QuestionDiscoveryTab,
    private val scope: CoroutineScope,
    private val pagerState: MutableSharedFlow<Unit>,
    private val onTabChanged: (QuestionDiscoveryTab) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The row's selected index comes from the UI state, separate from the item == tab test
        // used per Tab. The empty indicator draws no underline.
        ScrollableTabRow(
            selectedTabIndex = events.currentDiscoveryTabIndex,
            modifier = Modifier.fillMaxWidth(),
            edgePadding = 16.dp,
            indicator = {},
            tabs = {
                items.forEach { item ->
                    Tab(
                        selected = item == tab,
                        onClick = {
                            if (item == tab) {
                                // The emit runs in a launched coroutine because emit suspends and
                                // onClick is not a suspend context.
                                scope.launch { pagerState.emit(Unit) }
                            } else {
                                onTabChanged(item)
                            }
                        },
                    ) { ArticleDailyMessageContent(item, scope, pagerState, onTabChanged, item == tab)(this, currentComposer, 0) }
                }
            },
        )
    }
}
