/*
 * Draws a feature article list entry as a Compose lambda body, picked by kind. Kind 0 draws a text
 * button whose label is LabelContent kind 0 for labelRes. Any other kind needs a LazyItemScope
 * receiver and draws a divider above an animated Surface filled by FeatureArticleSurfaceContent
 * with the same label and click. The button and the Surface run the same onClick. Each branch
 * reads the change flags to decide whether to skip, and wraps its drawing in trace events only
 * while tracing is on.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// Kind 0 draws the centered text button, any other kind the whole list item.
class FeatureArticleItemContent(
    val labelRes: Int,
    val kind: Int,
    val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val i = changedArg as Int
                // The body runs only when shouldExecute allows it, given the change flags and
                // their lowest bit. Otherwise skipToGroupEnd keeps what was drawn before.
                if (composer.shouldExecute((i and 17) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            72750022,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopFeatureArticleContentItem.<anonymous>.<anonymous>.<anonymous> (ArticleTopContent.kt:432)",
                        )
                    }
                    // The label lambda is remembered under its own key, so the same bold resource
                    // text is reused across recompositions.
                    val label = rememberComposableLambda(-747423421, true, LabelContent(labelRes, 0))
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        onClick = onClick,
                        content = label as @Composable RowScope.() -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val lazyItemScope = receiver as LazyItemScope
                val composer = composerArg as Composer
                var i = changedArg as Int
                // When the receiver's bits are zero, the composer decides whether the scope
                // changed: 4 marks it changed and 2 marks it unchanged. For example, i = 16 with
                // an unchanged scope becomes 18.
                if ((i and 6) == 0) {
                    i = i or (if (composer.changed(lazyItemScope)) 4 else 2)
                }
                // With i = 18, i and 19 gives 18, so the first argument is false and the item may
                // be skipped. With i = 20 it gives 16, which forces the body to run.
                if (composer.shouldExecute((i and 19) != 18, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -958229467,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopFeatureArticleContentItem.<anonymous> (ArticleTopContent.kt:427)",
                        )
                    }
                    HorizontalDivider()
                    // The Surface takes animateItem from the lazy item scope, so it animates when
                    // the list moves it.
                    @Suppress("UNCHECKED_CAST")
                    Surface(
                        modifier = with(lazyItemScope) { Modifier.animateItem() },
                        content = rememberComposableLambda(
                            422235200,
                            true,
                            FeatureArticleSurfaceContent(labelRes, 0, onClick),
                        ) as @Composable () -> Unit,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
