/*
 * Draws one label as a Compose lambda body, chosen by kind. Kind 0 shows the string resource in
 * bold. Kind 1 prints the stringRes number itself in the ranking number color with the labelLarge
 * style. Any other kind passes the resolved resource string to SectionHeader. Every branch skips
 * when the change flags allow it and brackets its drawing with trace events while tracing is on.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.mivalin.meldevel.ui.designsystem.MamariExtendedTheme
import components.SectionHeader

// Kind 0: bold button label, kind 1: ranking number, other kinds: section header.
class LabelContent(
    val stringRes: Int,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // All three kinds share the same composer and flags, and each one calls skipToGroupEnd
        // when shouldExecute declines.
        val composer = composerArg as Composer
        val i = changedArg as Int
        when (kind) {
            0 -> {
                if (composer.shouldExecute((i and 17) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -747423421,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.article.top.compose.articleTopFeatureArticleContentItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleTopContent.kt:435)",
                        )
                    }
                    // Kind 0 resolves the resource and draws it bold; it is the label that
                    // FeatureArticleItemContent puts inside its text button.
                    Text(text = stringResource(stringRes), fontWeight = FontWeight.Bold)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute((i and 17) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            911161466,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.question.feed.compose.Ranking.<anonymous> (ScrollableProductRanking.kt:140)",
                        )
                    }
                    // Here stringRes is shown as its own number and is not looked up as a
                    // resource, so 3 renders as "3".
                    Text(
                        text = stringRes.toString(),
                        color = MamariExtendedTheme.colors.rankingNumberText,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((i and 17) != 16, i and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1657688579,
                            i,
                            -1,
                            "com.mivalin.meldevel.feature.search.compose.searchContentUserInfoQueries.<anonymous> (SearchBarContent.kt:153)",
                        )
                    }
                    // The resolved resource string becomes the section header title.
                    SectionHeader(title = stringResource(stringRes))
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind returns Unit, which fills the Any? result of the function type.
        return Unit
    }
}
