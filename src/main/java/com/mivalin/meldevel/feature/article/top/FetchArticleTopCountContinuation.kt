/*
 * Requests a video list capped at 100 items from videoRepository.
 */
package com.mivalin.meldevel.feature.article.top

internal suspend fun ArticleTopViewModel.fetchArticleTopCount() =
    videoRepository.getVideoList(limit = 100)
