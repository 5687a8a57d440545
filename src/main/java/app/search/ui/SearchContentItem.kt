/*
 * Row-level composables for the search screen. QueryItem is the base row: a clickable Material3
 * ListItem that reports its query. The hint, history and suggestion rows wrap it and change only
 * the displayed text or leading icon. SectionTitle is the header row, and KeywordsChipCarousel
 * lays keyword tags out horizontally and wraps a tapped tag name in a SearchKeyword.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.history.SearchHistory
import app.history.SuggestSearchQuery
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.search.SearchQuery

@Composable
fun KeywordsChipCarousel(
    modifier: Modifier,
    values: PaddingValues,
    keywords: List<String>,
    onClickedKeyword: (SearchKeyword) -> Unit,
) {
    // The caller's padding becomes content padding, so the first and last chips get it as inner
    // spacing while the row keeps its bounds.
    LazyRow(
        modifier = modifier,
        contentPadding = values,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each key combines the keyword with its position, because lazy-list keys must be unique
        // and the list may repeat a keyword.
        itemsIndexed(keywords, key = { index, keyword -> "$index:$keyword" }) { _, keyword: String ->
            QuestionListTag(
                tagName = keyword,
                onClickedTagName = { onClickedKeyword(SearchKeyword(it)) },
            )
        }
    }
}

/**
 * text defaults to query.value, but a click always reports query and never the displayed text.
 * clickable is applied after the caller's modifier, so the whole row is the touch target.
 */
@Composable
fun QueryItem(
    modifier: Modifier,
    query: SearchQuery,
    text: String = query.value,
    leadingContent: (@Composable () -> Unit)? = null,
    onClicked: (SearchQuery) -> Unit,
) {
    ListItem(
        modifier = modifier.clickable { onClicked(query) },
        headlineContent = { BodyIdMediumText(text = text) },
        leadingContent = leadingContent,
    )
}

/**
 * Displays the query through a format string resource, yet a click still reports the unformatted
 * query. For a query "x", the row shows the formatted text but the callback receives that same
 * query holding "x".
 */
@Composable
fun QueryItemHint(
    modifier: Modifier,
    query: SearchQuery,
    onClicked: (SearchQuery) -> Unit,
) {
    QueryItem(
        modifier = modifier,
        query = query,
        text = stringResource(R.string.search_suggest_query_hint_format, query.value),
        leadingContent = null,
        onClicked = onClicked,
    )
}

/**
 * Only this row has a default modifier, so callers such as the history list can leave it out. The
 * icon has no content description.
 */
@Composable
fun QueryItemHistory(
    modifier: Modifier = Modifier,
    history: SearchHistory,
    onClicked: (SearchQuery) -> Unit,
) {
    QueryItem(
        modifier = modifier,
        query = history.query,
        leadingContent = {
            Icon(
                imageVector = Icons.Default.History,
                contentDescription = null,
            )
        },
        onClicked = onClicked,
    )
}

/**
 * Builds a new SearchQuery from suggestQuery.value on each composition, and that object is what
 * the click reports.
 */
@Composable
fun QueryItemSuggestion(
    modifier: Modifier,
    suggestQuery: SuggestSearchQuery,
    onClicked: (SearchQuery) -> Unit,
) {
    QueryItem(
        modifier = modifier,
        query = SearchQuery(suggestQuery.value),
        leadingContent = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
            )
        },
        onClicked = onClicked,
    )
}

@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    text: String,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // A null trailingContent leaves the trailing slot empty. The history section fills it with its
    // clear button.
    ListItem(
        modifier = modifier,
        headlineContent = {
            TitleLargeText(text = text)
        },
        trailingContent = trailingContent,
    )
}
