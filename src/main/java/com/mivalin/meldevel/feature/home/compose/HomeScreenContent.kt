/*
 * Chooses the home screen body from uiState. While loading it shows a centered placeholder, and
 * once loaded it shows HomeLoadedContent wrapped in pull-to-refresh. Apart from uiState, the
 * constructor values only pass through: scope and onAction go to the refresh wrapper, and nearly
 * everything, scope included, goes on to the loaded content.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.fillMaxSize
import com.mivalin.meldevel.feature.home.HomeState
import com.mivalin.meldevel.feature.home.HomeStateLoaded
import kotlinx.coroutines.CoroutineScope

 /**
  * Most fields exist only to be passed positionally to HomeLoadedContent, so adding or reordering
  * one means changing that call to match.
  */
 class HomeScreenContent(
    private val uiState: HomeState,
    private val scope: CoroutineScope,
    private val onAction: suspend () -> kotlin.Unit,
    private val items: kotlin.collections.List<Any>,
    private val user: com.mivalin.meldevel.domain.model.user.User,
    private val isPremium: kotlin.Boolean,
    private val viewState: j6.a_2,
    private val contentPadding: androidx.compose.foundation.layout.PaddingValues,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val isRefreshing: kotlin.Boolean,
    private val articleActions: com.mivalin.meldevel.feature.article.top.TopActionRefAdapter,
    private val snapshotState: androidx.compose.runtime.snapshots.d,
    private val topBannerSlot: HomeSectionSlot,
    private val middleSlot: HomeSectionSlot,
    private val bottomSlot: HomeSectionSlot,
    private val overlaySlot: HomeSectionSlot,
    private val belroTraActions: com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda,
    private val onRetry: () -> kotlin.Unit,
    private val scrollBehavior: androidx.compose.foundation.m?,
    private val circleTopActions: com.mivalin.meldevel.feature.circle.top.compose.UiEventHandler,
    private val articleListActions: com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction?,
    private val articleDetailActions: com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction?,
    private val articleSearchActions: com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction?,
    private val articleFilterActions: com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction?,
    private val animationSpec: androidx.compose.animation.core.b_2?,
    private val contentSlot: kotlin.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit>,
    private val articleHandler: com.mivalin.meldevel.feature.article.top.TopActionRefAdapter) {
    /**
     * Shows the loading view or the refreshable home content for the current state.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Only HomeStateLoading and HomeStateLoaded have branches, so any other state value
        // produces no UI from this call.
        when (uiState) {
            is com.mivalin.meldevel.feature.home.HomeStateLoading -> {
                // The shared homeLoadingContent is placed in a centered container.
                com.mivalin.meldevel.ui.compose.center(content = homeLoadingContent)
            }

            is HomeStateLoaded -> {
                // state is uiState, already smart-cast to HomeStateLoaded for the content
                // constructor.
                val state = uiState
                // The arguments are positional. The two nulls and two 0L values fill the wrapper's
                // other parameters as given, and the HomeLoadedContent instance is its content;
                // isRefreshing goes to the content, not the wrapper.
                com.mivalin.meldevel.ui.compose.pullToRefresh(
                    androidx.compose.ui.Modifier.fillMaxSize(),
                    null,
                    null,
                    scope,
                    onAction,
                    0L,
                    0L,
                    HomeLoadedContent(
                        state,
                        items,
                        user,
                        isPremium,
                        viewState,
                        contentPadding,
                        scope,
                        listState,
                        isRefreshing,
                        articleActions,
                        snapshotState,
                        topBannerSlot,
                        middleSlot,
                        bottomSlot,
                        overlaySlot,
                        belroTraActions,
                        onRetry,
                        scrollBehavior,
                        circleTopActions,
                        articleListActions,
                        articleDetailActions,
                        articleSearchActions,
                        articleFilterActions,
                        animationSpec,
                        contentSlot,
                        articleHandler,
                    )
                )
            }
        }
    }
}
