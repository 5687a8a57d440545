/*
 * Renders one pager page of the discovery screen. invoke takes the tab at index, works out whether
 * that page is focused, and routes to the feed composable for that tab type, passing the shared
 * padding, a per-page list state and the matching event handlers. Only the focused page listens to
 * pickupFeed, scrolling its list to the top on each emission.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoRoute
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoRoute
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoRoute
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoRoute
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoRoute
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One instance serves every pager index, and each events object is passed through unchanged to its
 * route.
 */
internal class QuestionDiscoveryPageLambda(
    private val tabs: List<QuestionDiscoveryTab>,
    private val state: QuestionDiscoveryUiState,
    private val selected: Boolean,
    private val pickupFeed: MutableSharedFlow<Unit>,
    private val contentPadding: PaddingValues,
    private val pickupFeedEvents: PickupVeltaZoEvents,
    private val userSuspension: UserSuspensionState,
    private val childcareEvents: ChildcareStageVeltaZoEvents,
    private val recommendEvents: RecommendVeltaZoEvents,
    private val categoryEvents: CategoryChildVeltaZoEvents,
    private val categoryCallbacks: CategoryFeedCallbacks,
) {
    @Composable
    operator fun invoke(scope: PagerScope, index: Int) {
        // index must lie within tabs; an index past the end throws.
        val currentTab = tabs[index]
        // A page is focused only if both hold. With a matching tab id but selected false, no page
        // is focused, no route gets an active flag, and nothing collects pickupFeed.
        val isFocusedTab = state.currentDiscoveryTabId == currentTab.id && selected
        // タブごとに独立した LazyListState を保持する。
        val scrollState = rememberLazyListState()

        if (isFocusedTab) {
            // Keyed on the current tab id, so collection restarts when focus moves. When this page
            // loses focus, the effect leaves composition and collection is cancelled.
            LaunchedEffect(state.currentDiscoveryTabId) {
                // Collecting a shared flow never completes on its own, so this runs until the
                // effect is cancelled.
                pickupFeed.collect {
                    scrollState.animateScrollToItem(0)
                }
            }
        }

        when (currentTab) {
            is QuestionDiscoveryTab.ChildcareStage -> {
                // Only the focused page may refresh.
                ChildcareStageVeltaZoRoute(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    listState = scrollState,
                    isRefreshable = isFocusedTab,
                    events = childcareEvents,
                    userSuspensionState = userSuspension,
                )
            }

            is QuestionDiscoveryTab.Category -> {
                // The child category id gets its own route. Any other category id is turned into a
                // category by QuestionCategoryResolver.categoryOf.
                if (currentTab.id == Question.Category.Child.id.value) {
                    CategoryChildVeltaZoRoute(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = contentPadding,
                        isVisible = isFocusedTab,
                        lazyListState = scrollState,
                        callbacks = categoryEvents,
                        userSuspensionState = userSuspension,
                    )
                } else {
                    CategoryVeltaZoRoute(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = contentPadding,
                        category = QuestionCategoryResolver.categoryOf(currentTab.id),
                        isActive = isFocusedTab,
                        listState = scrollState,
                        callbacks = categoryCallbacks,
                        userSuspensionState = userSuspension,
                    )
                }
            }

            // Unlike the other routes, Recommend gets no focus flag, and the suspension state is
            // passed as apiErrorHandleState.
            QuestionDiscoveryTab.Recommend -> {
                RecommendVeltaZoRoute(
                    modifier = Modifier.fillMaxSize(),
                    innerPaddingValues = contentPadding,
                    listState = scrollState,
                    callBack = recommendEvents,
                    apiErrorHandleState = userSuspension,
                )
            }

            // The TopNew tab shows the pickup feed, with isScreenActive tied to focus.
            QuestionDiscoveryTab.TopNew -> {
                PickupVeltaZoRoute(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    listState = scrollState,
                    isScreenActive = isFocusedTab,
                    events = pickupFeedEvents,
                    userSuspensionState = userSuspension,
                )
            }
        }
    }
}
