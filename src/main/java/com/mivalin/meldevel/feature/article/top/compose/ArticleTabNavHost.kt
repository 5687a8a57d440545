/*
 * Hosts the article tab screens in a NavHost that uses the controller held by ArticleTabNavState
 * and starts at ArticleTabNavGraph.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app.navigation.ArticleTabNavGraph

@Composable
fun ArticleTabNavHost(
    modifier: Modifier,
    paddingValues: WindowInsets,
    articleTabNavState: ArticleTabNavState,
    onTackEvent: (KarteScreenEvent) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // articleTabNavBuilder builds the destinations. It takes onError before onTackEvent, which is
    // the reverse of this function's parameter order.
    NavHost(
        navController = articleTabNavState.navController,
        startDestination = ArticleTabNavGraph,
        modifier = modifier,
        builder = articleTabNavBuilder(articleTabNavState, paddingValues, onError, onTackEvent),
    )
}
