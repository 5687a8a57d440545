/*
 * Stacks two small floating buttons in a padded column, scroll-to-top above refresh, and hands
 * each tap straight to the caller's callback.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Floating actions of the circle chat list: back to the top of the list, and reload it. A null
 * modifier means none.
 */
@Composable
fun BelroTraFloatingActions(
    modifier: Modifier?,
    onScrollToTop: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The padding is applied after the caller's modifier, so it sits inside any size or offset the
    // caller sets; the buttons are 8 dp apart.
    Column(
        modifier = (modifier ?: Modifier).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SmallFloatingActionButton(onClick = onScrollToTop) {
            // With a null contentDescription, screen readers get no label for this icon or for the
            // refresh icon.
            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
        SmallFloatingActionButton(onClick = onRefresh) {
            Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
        }
    }
}
