/*
 * Shared link styling: the URL prefixes treated as links, and the theme's primary color with an
 * underline as the base span.
 */
package com.mivalin.meldevel.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

object LinkifyTextDefaults {

    val urlSchemes = listOf("http://", "https://", "rtsp://", "ftp://")

    @Composable
    fun baseSpanStyle(): SpanStyle = SpanStyle(
        color = MaterialTheme.colorScheme.primary,
        textDecoration = TextDecoration.Underline
    )

    @Composable
    fun textLinkStyles(
        baseStyle: SpanStyle = baseSpanStyle()
    ) = baseStyle.let { base ->
        TextLinkStyles(
            style = base,
            focusedStyle = base.copy(
                background = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            ),
            pressedStyle = base.copy(
                background = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
            ),
            hoveredStyle = base.copy(
                background = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
            )
        )
    }
}
