/*
 * A Material filled Button that shows displayText and passes taps to onClick. modifier defaults to
 * the empty Modifier.
 */
package com.mivalin.meldevel.feature.region

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The landing page's call-to-action: a filled button showing [displayText].
 */
@Composable
fun MamakariButton(
    displayText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text = displayText)
    }
}
