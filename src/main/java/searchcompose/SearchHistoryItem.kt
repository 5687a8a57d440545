package searchcompose

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.history.SearchHistory
import com.mivalin.meldevel.domain.model.search.SearchQuery

/**
 * One search history row: a history icon and the searched query; a tap passes the query to [onClick].
 */
@Composable
fun SearchHistoryItem(
    modifier: Modifier = Modifier,
    history: SearchHistory,
    onClick: (SearchQuery) -> Unit,
) {
    ListItem(
        modifier = modifier.clickable { onClick(history.query) },
        headlineContent = { Text(text = history.query.value) },
        leadingContent = { Icon(imageVector = Icons.Default.History, contentDescription = null) },
    )
}
