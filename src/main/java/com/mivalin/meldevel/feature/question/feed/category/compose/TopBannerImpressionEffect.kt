/*
 * Reports a top banner impression for a question category by calling the given callback.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import app.model4.Banner
import com.mivalin.meldevel.domain.model.question.Question

/**
 * トップバナーが表示されたことを通知する。
 */
internal suspend fun TopBannerImpressionEffect(
    onShownTopBanner: (
        topBanner: Banner,
        questionCategory: Question.Category,
    ) -> Unit,
    topBanner: Banner,
    questionCategory: Question.Category,
) {
    // The callback runs once per call, with its arguments forwarded in the same order.
    onShownTopBanner(
        topBanner,
        questionCategory,
    )
}
