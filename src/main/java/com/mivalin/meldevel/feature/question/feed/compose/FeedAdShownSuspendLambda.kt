/*
 * Passes the shown in-feed ad to the caller's onShownInFeedAd callback.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import dorratia.InFeedAd

suspend fun feedAdShown(
    onShownInFeedAd: (InFeedAd) -> Unit,
    ad: InFeedAd,
) {
    onShownInFeedAd.invoke(ad)
}
