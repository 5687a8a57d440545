package com.mivalin.meldevel.feature.article.top

/**
 * buildArticleTopContent returns this result unchanged as its topSection.
 */
internal suspend fun ArticleTopViewModel.fetchArticleTopFlag() =
    videoRepository.getArticleVideos(top = true)
