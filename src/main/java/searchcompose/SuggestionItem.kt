package searchcompose

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.history.SuggestSearchQuery

/**
 * One suggested search query row: a search icon and the query text; a tap runs [onClick].
 */
@Composable
fun SuggestionItem(
    modifier: Modifier,
    suggestion: SuggestSearchQuery,
    onClick: () -> Unit,
) {
    ListItem(
        modifier = modifier.clickable(onClick = onClick),
        headlineContent = { Text(text = suggestion.value) },
        leadingContent = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
    )
}
