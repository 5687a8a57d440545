/*
 * Implements the app's favorite-article repository over FavoriteArticleApi. Each method wraps the
 * article id in a FavoriteArticleApiRequest and returns the response's isFavorited flag.
 */
package com.mivalin.meldevel.infra.repository

import api.article.FavoriteArticleApiRequest

internal class FavoriteArticleRepository(
    val api: com.mivalin.meldevel.infra.network.api.article.FavoriteArticleApi
) : app.repository.FavoriteArticleRepository {
    /**
     * Returns the flag from the add response, so true means the API reports the article as
     * favorited.
     */
    override suspend fun addFavorite(
        articleId: com.mivalin.meldevel.domain.model.article.Article.Id
    ): Boolean = api.add(
        FavoriteArticleApiRequest(
            articleId.value.toInt()
        )
    ).isFavorited

    override suspend fun isFavorite(
        articleId: com.mivalin.meldevel.domain.model.article.Article.Id
    ): Boolean = api.isFavorite(
        FavoriteArticleApiRequest(
            articleId.value.toInt()
        )
    ).isFavorited

    /**
     * A true result here means the API still reports the article as favorited after removal.
     */
    override suspend fun removeFavorite(
        articleId: com.mivalin.meldevel.domain.model.article.Article.Id
    ): Boolean = api.remove(
        FavoriteArticleApiRequest(
            articleId.value.toInt()
        )
    ).isFavorited
}

/** The name FavoriteArticlesViewModel casts to; one class under both names. */
internal typealias FavoriteArticleRepositoryImpl = FavoriteArticleRepository
