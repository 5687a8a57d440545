/*
 * Wraps Box with contentAlignment fixed to Alignment.Center, so each child of content is centred
 * in whatever size the modifier gives the box.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A Box that centres its content. */
@Composable
fun CenteredBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center, content = content)
}
