/*
 * Casts videoRepository to VideoRepositoryImpl and fetches article videos with caching enabled.
 */
package com.mivalin.meldevel.feature.article.top

internal suspend fun ArticleTopViewModel.fetchArticleTopFlag() =
    (videoRepository as com.mivalin.meldevel.infra.repository.VideoRepositoryImpl).getArticleVideos(useCache = true)
