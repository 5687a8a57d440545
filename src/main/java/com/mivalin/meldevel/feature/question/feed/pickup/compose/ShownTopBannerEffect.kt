/*
 * Passes a valid pickup state's banner and the user to the callback.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedState
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState

/**
 * ピックアップ状態の最上部バナーと現在のユーザーを渡して、最上部バナーの表示を通知する。
 */
internal suspend fun shownTopBannerEffect(
    onShownTopBanner: (Any?, Any?) -> Unit,
    pickupState: PickupFeedState,
    user: User,
) {
    // This cast is unchecked, so any other PickupFeedState throws ClassCastException.
    val banner = (pickupState as ValidPickupFeedState).banner
    onShownTopBanner.invoke(banner, user)
}
