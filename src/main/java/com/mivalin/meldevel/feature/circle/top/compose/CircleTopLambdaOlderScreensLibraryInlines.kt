// Moved unchanged from feature/circle/top/compose/CircleTopLambda.kt (R8 had merged it there): the article tab's
// top content for an older article top screen (`ArticleTopRoute`, which stands nowhere in the tree; the article top
// is now ArticleTopFragment's ArticleTopContent). Nothing calls articleTabTopContent.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopEvents
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopRoute
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTab

/**
 * 記事タブトップの画面内容。
 */
internal fun articleTabTopContent(
    windowInsets: WindowInsets,
    isCurrentTab: Boolean,
    tab: ArticleTopTab,
    events: ArticleTopEvents,
    onNavigate: (String) -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ArticleTopRoute(null, windowInsets.asPaddingValues(), null, null, isCurrentTab, tab, events, onNavigate)
}

