/*
 * Lays out one violation text line in a top-aligned row after a horizontal spacer. The text gets
 * the theme's error color when isError is true and onSurfaceVariant otherwise.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import com.mivalin.meldevel.ui.compose.horizontalSpace

@Composable
private fun BelroTraEditorRow(isError: Boolean, index: Int) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        horizontalSpace()
        // The color is handed down through LocalContentColor instead of as an argument, so content
        // inside that reads it picks it up.
        CompositionLocalProvider(LocalContentColor provides if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant) {
            ViolationTextRenderer(
                index = index,
            )
        }
    }
}
