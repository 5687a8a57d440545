/*
 * Renders the search suggestion screen as one lazy column whose rows depend on which Suggestion
 * subtype the UI state is: trends, history or hints. Each branch adds section title items followed
 * by query rows. Every row click forwards a SearchQuery to one of the callbacks passed in, so this
 * code keeps no state of its own and changes nothing until a new uiState arrives. addQueryItems is
 * a LazyListScope helper that the trends branch uses to add a title, a block of queries and a
 * divider.
 */
package app.search.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.history.SearchHistory
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.feature.search.SearchUiState

@Composable
fun SearchBarContent(
    modifier: Modifier,
    uiState: SearchUiState.Suggestion,
    onSelectedQuery: (SearchQuery) -> Unit,
    onSelectedQueryHint: (SearchQuery) -> Unit,
    onSelectedSuggestedQuery: (SearchQuery) -> Unit,
    onClickedDeleteSearchHistory: () -> Unit,
) {
    // fillMaxSize is chained after the caller's modifier, so the list always claims the full
    // available space.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // This is used as a statement, so a state that matches none of the three branches adds no
        // items and leaves the list empty.
        when (uiState) {
            is SearchUiState.Suggestion.Trends -> {
                // Trends go through addQueryItems, so a trend click and a history click both reach
                // onSelectedQuery.
                addQueryItems(
                    R.string.search_trend_title,
                    uiState.queries,
                    onSelectedQuery,
                )
            }
            is SearchUiState.Suggestion.History -> {
                // The clear button only calls onClickedDeleteSearchHistory. The rows below go away
                // only when a new History state arrives without them.
                item {
                    SectionTitle(
                        text = stringResource(R.string.search_history_title),
                        trailingContent = {
                            TextButton(onClick = onClickedDeleteSearchHistory) {
                                Text(stringResource(R.string.search_clear_history))
                            }
                        },
                    )
                }
                // Adds one lazy item per history entry, and a click reports the entry's query
                // rather than the entry itself.
                items(uiState.histories) { history: SearchHistory ->
                    QueryItemHistory(
                        history = history,
                        onClicked = onSelectedQuery,
                    )
                }
            }
            is SearchUiState.Suggestion.Hints -> {
                // Always show keyword hints if they exist
                if (uiState.hints.isNotEmpty()) {
                    // Hints and suggestions can appear together, hints first. When both lists are
                    // empty, this branch adds nothing.
                    item {
                        SectionTitle(text = stringResource(R.string.search_suggest_hint_title))
                    }
                    // No key is given, so items are tracked by position, and the index argument is
                    // not used. A click sends the hint's own query to onSelectedQueryHint.
                    itemsIndexed(uiState.hints) { index: Int, item: SearchQuery ->
                        QueryItemHint(
                            modifier = Modifier.animateItem(),
                            query = item,
                            onClicked = { onSelectedQueryHint(item) },
                        )
                    }
                }

                // Show keyword suggestions if they exist
                if (uiState.suggestedQueries.isNotEmpty()) {
                    item {
                        SectionTitle(text = stringResource(R.string.search_suggest_title))
                    }
                    // Suggested queries get plain rows with no leading icon, and clicks go to
                    // onSelectedSuggestedQuery.
                    itemsIndexed(uiState.suggestedQueries) { index: Int, item: SearchQuery ->
                        QueryItem(
                            modifier = Modifier.animateItem(),
                            query = item,
                            onClicked = { onSelectedSuggestedQuery(item) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Always adds exactly three items: the title, one item holding every query and a divider. With an
 * empty queries list, the title and divider still appear.
 */
fun LazyListScope.addQueryItems(
    @StringRes titleResId: Int,
    queries: List<SearchQuery>,
    onSelectedQuery: (SearchQuery) -> Unit,
) {
    item {
        SectionTitle(text = stringResource(titleResId))
    }
    item {
        // All queries share a single lazy item, so they are composed together rather than one at a
        // time as they scroll into view.
        Column {
            queries.forEach { query: SearchQuery ->
                QueryItem(
                    modifier = Modifier,
                    query = query,
                    onClicked = onSelectedQuery,
                )
            }
        }
    }
    item {
        HorizontalDivider()
    }
}
