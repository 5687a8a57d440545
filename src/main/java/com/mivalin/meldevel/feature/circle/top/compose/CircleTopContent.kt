/*
 * Renders the circle top screen as stateless composables: circle list rows, their loading
 * placeholders, an information card and search controls. Data arrives as parameters, and user
 * input leaves only through callbacks or the action passed in, so the caller owns the query text,
 * the list contents and the loading state. The row composables share one layout: a 40dp round
 * avatar showing the name's first character, the name as headline and the description as overline.
 * The skeleton copies that layout with plain surfaceVariant bars.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import app.circle.model.CircleEntity
import app.circle.model.CircleListItem

/**
 * サークル一覧の 1 行分のアイテムを表示します。
 */
@Composable
internal fun CircleListItem(
    modifier: Modifier,
    circle: CircleEntity,
    onClick: (CircleEntity) -> Unit
) {
    // Keyed on onClick and circle, so the clickable modifier gets the same lambda across
    // recompositions until either one changes. The lambda hands this row's entity back to onClick.
    val onItemClick = remember(onClick, circle) { { onClick(circle) } }
    ListItem(
        headlineContent = { Text(text = circle.name) },
        modifier = modifier.clickable(onClick = onItemClick),
        overlineContent = { Text(text = circle.description) },
        leadingContent = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                // take(1) returns at most one character, so an empty name shows an empty avatar
                // instead of throwing.
                Text(text = circle.name.take(1))
            }
        }
    )
}

/**
 * 参加サークル一覧の 1 行分のアイテムを表示します。
 *
 * @param circle サークル情報
 * @param action サークル選択時に呼び出されるコールバック
 */
@Composable
internal fun CircleJoinedListItem(
    modifier: Modifier,
    circle: CircleListItem,
    sortIndex: Int,
    isLast: Boolean,
    action: TopActionRefAdapter
) {
    // Keyed on action and circle, so clickable gets a new lambda only when one of them changes.
    // The action gets the circle entity of the row.
    val onClick: () -> Unit = remember(action, circle) { { action(circle.circle) } }
    ListItem(
        headlineContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = circle.circle.name)
                // Only a positive sort index is shown after the name. For example, 3 shows "3",
                // while 0 or a negative value shows nothing.
                if (sortIndex > 0) {
                    Text(text = sortIndex.toString())
                }
            }
        },
        modifier = modifier.clickable(onClick = onClick),
        overlineContent = {
            if (!isLast) {
                // Only rows with isLast false show the description, so the final row renders
                // without an overline.
                Text(text = circle.circle.description)
            }
        },
        leadingContent = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                // Same avatar rule as CircleListItem: at most the first character of the name.
                Text(text = circle.circle.name.take(1))
            }
        }
    )
}

/**
 * 読み込み中に表示するサークル一覧アイテムのプレースホルダーです。
 */
@Composable
internal fun CircleListItemSkeleton(
    modifier: Modifier,
    wideTitle: Boolean
) {
    // wideTitle sets the headline bar to 80% or 50% of the available width, so callers can vary
    // the widths of stacked placeholders. The overline bar is always 30%.
    ListItem(
        headlineContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(if (wideTitle) 0.8f else 0.5f)
                    .height(16.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )
        },
        modifier = modifier,
        overlineContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(12.dp)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )
        },
        leadingContent = {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            )
        }
    )
}

/**
 * Shows message in an elevated card, followed by one text button for each links entry in the map's
 * iteration order. The key is the button label, and the value is what gets passed to action on
 * click. An empty map leaves only the message.
 */
@Composable
internal fun CircleListTopInformation(
    modifier: Modifier,
    message: String,
    links: Map<String, String>,
    action: TopActionRefAdapter
) {
    ElevatedCard(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = message)
            links.forEach { (label, link) ->
                TextButton(onClick = { action(link) }) {
                    Text(text = label)
                }
            }
        }
    }
}

/**
 * Uses only the input field of a Material3 SearchBar. Expanded is fixed to false and expand
 * requests are ignored, so the results panel never opens and its content stays empty. The caller
 * holds the text through searchQuery and onQueryChange, and onSearchByQuery receives the query on
 * the keyboard search action. Zero window insets keep the bar from adding system-bar padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CircleTopSearchBar(
    modifier: Modifier,
    searchQuery: String,
    placeholder: String = stringResource(R.string.circle_top_search),
    searchContentDescription: String = stringResource(R.string.content_description_circle_search),
    clearQueryContentDescription: String = stringResource(R.string.content_description_circle_search_clear_query),
    onQueryChange: (String) -> Unit,
    onSearchByQuery: (String) -> Unit,
    onClickedClearQuery: () -> Unit
) {
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = searchQuery,
                onQueryChange = onQueryChange,
                onSearch = onSearchByQuery,
                expanded = false,
                onExpandedChange = {},
                placeholder = { Text(text = placeholder) },
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = searchContentDescription)
                },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // The clear button appears only while the query is non-empty.
                        // onClickedClearQuery has to reset searchQuery itself, because this
                        // composable holds no text state.
                        IconButton(onClick = onClickedClearQuery) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = clearQueryContentDescription)
                        }
                    }
                }
            )
        },
        expanded = false,
        onExpandedChange = {},
        modifier = modifier,
        windowInsets = WindowInsets(0, 0, 0, 0),
        content = {}
    )
}

/**
 * Centers a search icon tinted onSurfaceVariant through LocalContentColor. Its null content
 * description marks it as decorative for accessibility services.
 */
@Composable
internal fun CircleTopSearchResultEmpty(modifier: Modifier) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        }
    }
}
