/*
 * Draws one of two list item bodies, chosen by kind, around the same onButtonClick.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ArticleTopContentLambda2(
    private val onButtonClick: () -> Unit,
    private val kind: Int,
) {
    // kind 0 draws the button; any other value draws the divider and the surface.
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                TextButton(onClick = onButtonClick, content = { ArticleTopTextButtonLabel() })
            }
            else -> {
                // scope is read only here, so kind 0 accepts null or any value; for other kinds it
                // must be a LazyItemScope, or the cast throws ClassCastException.
                val itemScope = scope as LazyItemScope
                HorizontalDivider()
                // animateItem is an extension on LazyItemScope, which is why the modifier is built
                // inside with(itemScope).
                Surface(
                    modifier = with(itemScope) { Modifier.animateItem() },
                    content = { ArticleTopButtonSurfaceContent(onButtonClick) },
                )
            }
        }
    }
}
