package app.repository

import com.mivalin.meldevel.domain.model.article.Article

/** The user's favorite articles; each call answers whether the article is a favorite afterwards. */
interface FavoriteArticleRepository {
    suspend fun addFavorite(articleId: Article.Id): Boolean

    suspend fun isFavorite(articleId: Article.Id): Boolean

    suspend fun removeFavorite(articleId: Article.Id): Boolean
}
