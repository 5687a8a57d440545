package com.mivalin.meldevel.feature.article.top

/**
 * The arguments are fixed, so every call requests page 100, one per page, randomized.
 */
internal suspend fun ArticleTopViewModel.fetchArticleTopPage() =
    articleRepository.fetchTopArticles(
        page = 100,
        perPage = 1,
        withAds = true,
    )
