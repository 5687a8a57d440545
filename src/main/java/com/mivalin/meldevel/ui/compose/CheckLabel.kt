/*
 * Lays a Material 3 Checkbox and its Text side by side in a Row that owns the click, so a tap on
 * the label or on the box calls onClick. checked is only displayed and never changed here, so the
 * caller must flip its own state in onClick.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A check box with its label; the whole row takes the click. Compact draws it smaller and tighter.
 */
@Composable
fun CheckLabel(
    checked: Boolean,
    compact: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = if (compact) 0.dp else 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange is null, so the Checkbox takes no clicks of its own and leaves them to
        // the Row; enabled still greys it out.
        Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
        Text(
            text = text,
            modifier = Modifier.padding(start = if (compact) 4.dp else 8.dp),
            style = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
        )
    }
}
