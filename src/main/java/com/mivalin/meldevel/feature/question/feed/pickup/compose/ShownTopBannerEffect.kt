package com.mivalin.meldevel.feature.question.feed.pickup.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedState
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState

/**
 * ピックアップ状態の最新の質問を渡して、最上部バナーの表示を通知する。
 */
internal suspend fun shownTopBannerEffect(
    onShownTopBanner: (Question) -> Unit,
    pickupState: PickupFeedState,
) {
    // Callers must pass a ValidPickupFeedState; any other state makes this cast throw
    // ClassCastException.
    val newUpdatedQuestion = (pickupState as ValidPickupFeedState).newestQuestion
    onShownTopBanner.invoke(newUpdatedQuestion)
}
