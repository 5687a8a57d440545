/*
 * Loads the top daily messages through articleUseCase for the list section.
 */
package com.mivalin.meldevel.feature.article.top

internal suspend fun ArticleTopViewModel.fetchArticleTopList() =
    articleUseCase.loadTopDailyMessages()
