/*
 * Renders one of three list bodies from an untyped item list, chosen by an integer kind, and
 * routes every tap to a single onSelect callback with the tapped element. Scope and items are
 * untyped, so callers must match kind, scope type and element type, or the casts fail at runtime.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.feature.circle.chat.compose.BelroTraMenuItem
import com.mivalin.meldevel.feature.circle.chat.compose.messageMenuListItem
import com.mivalin.meldevel.ui.compose.verticalSpace
import region.RegionInformationLink
import search.SearchQueryList

/**
 * Content shared by three screens, chosen by [kind]:
 * 0 = region information links, 1 = search query list, otherwise the circle chat thread menu.
 */
class RegionContentLambda(
    private val items: List<Any?>,
    private val kind: Int,
    private val onSelect: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // Kind 0 and any value other than 1 cast scope to ColumnScope and throw ClassCastException
        // if it is not one. Kind 1 ignores scope.
        when (kind) {
            0 -> with(scope as ColumnScope) {
                // Each element must be a RegionInformationLink, or the cast throws on that
                // element.
                items.forEachIndexed { index, item ->
                    val link = item as RegionInformationLink
                    // Dividers go between links only: with three links, rows 1 and 2 each get one
                    // above them.
                    if (index != 0) {
                        HorizontalDivider()
                    }
                    verticalSpace(4.dp)
                    TextButton(
                        onClick = { onSelect(link) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                    ) {
                        Text(text = link.title)
                    }
                    verticalSpace(4.dp)
                }
            }
            1 -> SearchQueryList(
                Modifier.fillMaxWidth(),
                PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                items,
                onSelect,
            )
            else -> with(scope as ColumnScope) {
                // The unchecked list cast does not check elements, so a wrong element type fails
                // only when the loop reaches it.
                @Suppress("UNCHECKED_CAST")
                for (menuItem in items as List<BelroTraMenuItem>) {
                    messageMenuListItem(
                        Modifier.fillMaxWidth().clickable { onSelect(menuItem) },
                        menuItem,
                        null,
                    )
                }
                verticalSpace(16.dp)
            }
        }
    }
}
