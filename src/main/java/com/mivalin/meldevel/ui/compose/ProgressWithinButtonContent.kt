/*
 * Wraps button content as a callable object that renders it through ProgressWithinButtonInner. It
 * picks the content color to match the kind of button hosting it, so the progress state is drawn
 * in that button's text color. The inProgress flag and content pass through unchanged. The
 * received RowScope is not forwarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivalin.meldevel.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ProgressWithinButtonContent(
    private val inProgress: Boolean,
    private val content: @Composable RowScope.() -> Unit,
    private val kind: Int
) : @Composable (RowScope) -> Unit {
    // kind 0: filled button, 1: text button, otherwise: outlined button
    @Composable
    override operator fun invoke(
        scope: RowScope
    ) = when (kind) {
        // Filled buttons sit on the primary color, so contentColorFor(primary) gives the color
        // drawn on top of it.
        0 -> {
            ProgressWithinButtonInner(
                Modifier,
                inProgress,
                contentColorFor(
                    backgroundColor = MaterialTheme.colorScheme.primary
                ),
                content
            )
        }

        1 -> {
            ProgressWithinButtonInner(
                Modifier,
                inProgress,
                ButtonDefaults.textButtonColors()
                    .contentColor,
                content
            )
        }

        else -> {
            // Any kind other than 0 or 1, for example 2 or -1, uses outlined-button colors.
            ProgressWithinButtonInner(
                Modifier,
                inProgress,
                ButtonDefaults.outlinedButtonColors()
                    .contentColor,
                content
            )
        }
    }
}
