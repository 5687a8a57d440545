package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource

/**
 * Item content for the recommended video carousel. Every value is captured at construction, so
 * changed state needs a new instance.
 */
class PickupRecommendedCarouselVideoItem(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val carouselVideoPagerUiState:
    PickupItemSource,
    private val isCarouselFullScreen:
    Boolean,
    private val onVisibleVideoKeyChanged:
    (String) -> Unit,
    private val onCarouselFullScreenToggle: (Boolean) -> Unit,
    private val resolveLinkedEventLabel:
    (String) -> String?,
    private val carouselVideoKeyContent:
    @Composable () -> Unit,
    private val videoContent: (String) -> Unit,
) {
    // A class can't implement the composable extension type LazyItemScope.() -> Unit, so the item
    // scope comes in as the argument (as FeedHeaderItemLambda's).
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        SideEffect {}
        // animateItem is a LazyItemScope member, so the modifier is extended inside the item scope
        // to animate the carousel's placement.
        PickupRecommendCarouselVideo(
            modifier = with(scope) { modifier.animateItem() },
            contentPadding = contentPadding,
            carouselVideoPagerUiState = carouselVideoPagerUiState,
            isCarouselFullScreen = isCarouselFullScreen,
            onVisibleVideoKeyChanged = onVisibleVideoKeyChanged,
            onCarouselFullScreenToggle = onCarouselFullScreenToggle,
            resolveLinkedEventLabel = resolveLinkedEventLabel,
            videoKeyContent = carouselVideoKeyContent,
            videoContent = videoContent,
        )
    }
}
