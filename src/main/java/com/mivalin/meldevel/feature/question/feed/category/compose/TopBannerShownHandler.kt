/*
 * Binds one banner and its question category to the shown callback. Invoking it with no arguments
 * reports exactly that pair each time.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import app.model4.Banner
import com.mivalin.meldevel.domain.model.question.Question

class TopBannerShownHandler(
    private val onShownTopBanner: (Banner, Question.Category) -> Unit,
    private val topBanner: Banner,
    private val questionCategory: Question.Category
) {
    operator fun invoke() {
        onShownTopBanner(topBanner, questionCategory)
    }
}
