// Kind 6 of androidx.compose.foundation.text.input.internal.a_2 (the app's merged one-argument lambda): the search
// screen's history and suggestion rows (LazyListScope content for HighInterestAndHistory / SuggestByInput). Its
// builder, searchui.searchBarContent, and its row pieces (searchui.SearchQueryItems, app.search.ui.IconButtonContents,
// ScrollableComposeLambda, ComposeSlotLambda) stand nowhere; the tree's search bar is app.search.ui.SearchBarContent.
// Nothing in the app builds kind 6 now. Kept here as it was, run on the a_2 (its fields as before), out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.chat.compose.ComposeSlotLambda
import com.mivalin.meldevel.feature.question.feed.compose.ContentSlotLambda
import com.mivalin.meldevel.feature.search.HighInterestAndHistory
import com.mivalin.meldevel.feature.search.SuggestByInput
import com.mivalin.meldevel.feature.search.SearchHistoryEntryPoint
import com.mivalin.meldevel.feature.circle.top.compose.TopListItemAccessor
import com.mivalin.meldevel.feature.video.scrollable.compose.ScrollableComposeLambda
import app.search.ui.IconButtonContents
import searchui.SearchQueryItems

/**
 * Runs kind 6 on the receiver's captured fields. p1 must be the LazyListScope being built. Rows
 * are added to it in call order, so the order of the calls below is the order of the rows on
 * screen. Kind 6 returns Unit and every other kind returns null.
 */
@Suppress("UNCHECKED_CAST")
internal fun a_2.invokeSearchRowsKind(p1: Any?): Any? {
        when (kind) {
            6 -> {
                // Each captured field is cast to the type kind 6 expects. A field holding any
                // other type fails with ClassCastException before any row is added to the scope.
                val state = receiver as SearchHistoryEntryPoint
                val onSelectedQuery = primaryCallback as (Any?) -> Any?
                val onClickedDeleteSearchHistory = secondary as () -> Any?
                val onSelectedSuggestedQuery = secondaryCallback as (Any?) -> Any?
                val onSelectedHintQuery = tertiaryCallback as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // HighInterestAndHistory adds up to four parts in this order: child-age queries,
                // high-interest queries, the delete-history header, then the history rows. For
                // example, no child-age queries, two high-interest queries and no history give the
                // high-interest section, the header and the empty-history placeholder.
                if (state is HighInterestAndHistory) {
                    val childAgeQueries = state.childAgeQueries
                    val highInterestQueries = state.highInterestQueries
                    val historyQueries = state.historyQueries
                    // A section is added only when its list has entries, so an empty list leaves
                    // no heading behind. Both query sections report selection through the same
                    // onSelectedQuery.
                    if (childAgeQueries.isNotEmpty()) {
                        SearchQueryItems.addQueryItems(
                            scope,
                            R.string.search_history_child_age,
                            childAgeQueries,
                            onSelectedQuery,
                        )
                    }
                    if (highInterestQueries.isNotEmpty()) {
                        SearchQueryItems.addQueryItems(
                            scope,
                            R.string.search_high_interest_query,
                            highInterestQueries,
                            onSelectedQuery,
                        )
                    }
                    // The delete-history header is added whether the history is empty or not. Its
                    // content lambda captures onClickedDeleteSearchHistory.
                    scope.item(
                        key = null,
                        contentType = null,
                        content =
                            composableLambdaInstance(
                                740255792,
                                true,
                                ComposeSlotLambda(onClickedDeleteSearchHistory, 7),
                            ),
                    )
                    // An empty history gets one placeholder item rather than zero rows.
                    if (historyQueries.isEmpty()) {
                        scope.item(
                            key = null,
                            contentType = null,
                            content = IconButtonContents.emptyHistoryContent,
                        )
                    } else {
                        // Adds one lazy item per history query with no key, so the list tells
                        // these items apart only by position.
                        scope.items(
                            count = historyQueries.size,
                            key = null,
                            itemContent =
                                composableLambdaInstance(
                                    414920043,
                                    true,
                                    ContentSlotLambda(historyQueries, 2, onSelectedQuery),
                                ),
                        )
                    }
                } else if (state is SuggestByInput) {
                    val suggestion = state
                    val inputQuery = suggestion.inputQuery
                    val suggestQueries = suggestion.suggestQueries
                    // With no suggestions, a single item with a fixed key shows content built from
                    // the typed inputQuery and onSelectedHintQuery.
                    if (suggestQueries.isEmpty()) {
                        scope.item(
                            key = "",
                            contentType = null,
                            content =
                                composableLambdaInstance(
                                    -1078359243,
                                    true,
                                    ScrollableComposeLambda(2, inputQuery, onSelectedHintQuery),
                                ),
                        )
                    } else {
                        // Otherwise adds one item per suggestion. Keys come from
                        // TopListItemAccessor over the same list, and each selection goes to
                        // onSelectedSuggestedQuery.
                        scope.items(
                            count = suggestQueries.size,
                            key = TopListItemAccessor(suggestQueries, 9),
                            itemContent =
                                composableLambdaInstance(
                                    368365511,
                                    true,
                                    ContentSlotLambda(suggestQueries, 1, onSelectedSuggestedQuery),
                                ),
                        )
                    }
                } else {
                    // A state of neither handled type ends here with NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
        return null
}
