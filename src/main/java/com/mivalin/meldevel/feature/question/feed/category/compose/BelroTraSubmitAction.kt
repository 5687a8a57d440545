/*
 * Triggers a refresh of the paged feed items, reloading them from their source.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.paging.compose.LazyPagingItems
import content.QuestionFeedItem

internal suspend fun belroTraSubmitAction(veltaZo: LazyPagingItems<QuestionFeedItem>) {
    veltaZo.refresh()
}
