/*
 * Renders one of two fixed lazy-list rows chosen by type: an empty-search-result message for type
 * 0, or a 32 dp spacer for any other type.
 */
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.ui.compose.Space

internal class CircleTopItemComposable(
    val scope: LazyItemScope,
    val type: Int,
) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> CircleTopSearchResultEmpty(
                modifier = with(scope) {
                    Modifier
                        .animateItem()
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 48.dp)
                },
            )

            else -> with(scope) { Space(32.dp) }
        }
    }
}
