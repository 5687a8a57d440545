package com.mivalin.meldevel.feature.article.top.compose

import user.settings.SponsoredVideo

/**
 * Returns at once without suspending.
 */
internal suspend fun ArticleTopEmptyCoroutine(sponsoredVideo: SponsoredVideo) {
    // Does nothing with the received value.
}
