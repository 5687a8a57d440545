/*
 * Renders one search query as an assist chip and passes that query to onChipClick when tapped;
 * label, leading icon and border all take chipColor.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.search.SearchQuery

@Composable
internal fun SearchQueryChip(
    searchQuery: SearchQuery,
    onChipClick: HomeActionHandler,
    chipColor: Color,
) {
    // The click lambda is remembered against onChipClick and searchQuery, so recompositions with
    // the same pair reuse one lambda instead of giving AssistChip a new one each time.
    AssistChip(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
        onClick =
            remember(onChipClick, searchQuery) {
                { onChipClick(searchQuery) }
            },
        label = { Text(text = searchQuery.value) },
        colors =
            AssistChipDefaults.assistChipColors().copy(
                labelColor = chipColor,
                leadingIconContentColor = chipColor,
            ),
        border = AssistChipDefaults.assistChipBorder(enabled = true, borderColor = chipColor),
    )
}
