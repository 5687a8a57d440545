package com.mivalin.meldevel.feature.article.top

/**
 * The arguments are fixed, so every call requests the first page, 100 per page.
 */
internal suspend fun ArticleTopViewModel.fetchArticleTopPage() =
    articleRepository.fetchTopArticles(
        page = 1,
        perPage = 100,
        withAds = true,
    )
