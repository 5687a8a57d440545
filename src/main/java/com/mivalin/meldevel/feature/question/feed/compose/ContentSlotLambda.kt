/*
 * Renders one list item as a product page, a search suggestion row, a search history row or a
 * keyword chip, chosen by the mode fixed at construction. The caller invokes the object once per
 * item with a scope and an index. Each branch casts items[index] to the type it expects, so items
 * must hold only that type, and a wrong type throws ClassCastException.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import searchaction.KeywordClickAction
import searchcompose.KeywordChipSlot
import searchcompose.SearchHistoryItem
import searchcompose.SuggestionItem
import app.history.SearchHistory
import app.history.SuggestSearchQuery

internal class ContentSlotLambda(
    val items: List<*>,
    private val mode: Int,
    val onItemClick: (Any?) -> Unit,
) {
    /**
     * Without a mode, this constructor uses 3, which no branch matches, so
     * ContentSlotLambda(onClick, list) always draws keyword chips.
     */
    constructor(onItemClick: (Any?) -> Unit, items: List<*>) : this(items, 3, onItemClick)

    // mode picks the slot: 0 product pager page, 1 search suggestion, 2 search history, else keyword chip
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                val (image, link) = items[index] as Pair<*, *>
                // Like ProductHorizontalPager's pages, the page gets its index, which a click hands
                // back so the caller maps it into items.
                ProductPage(Modifier, index, onItemClick)
            }
            1 -> {
                // Only this branch uses scope, and it casts it, so a caller in mode 1 must pass a
                // LazyItemScope. animateItem then animates the row's placement within the lazy
                // list.
                val modifier = with(scope as LazyItemScope) { Modifier.animateItem() }
                val suggestion = items[index] as SuggestSearchQuery
                // Keyed on all three inputs, so the click lambda is rebuilt only when one of them
                // changes. A click passes the suggestion object itself, not its index.
                val onClick = remember(onItemClick, items, index) {
                    { onItemClick(items[index]) }
                }
                SuggestionItem(modifier, suggestion, onClick)
            }
            // Here onItemClick goes straight to the row with no remembered wrapper.
            2 -> SearchHistoryItem(Modifier, items[index] as SearchHistory, onItemClick)
            else -> {
                val modifier = Modifier.padding(horizontal = 4.dp)
                val onClick = remember(onItemClick, items, index) {
                    // The click action is remembered under the same keys as the suggestion branch.
                    KeywordClickAction(items, index, onItemClick)
                }
                AssistChip(
                    onClick = onClick,
                    label = { KeywordChipSlot(items, index, 0)() },
                    modifier = modifier,
                    leadingIcon = { KeywordChipSlot(items, index, 1)() },
                )
            }
        }
    }
}
