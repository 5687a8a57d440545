package com.mivalin.meldevel.feature.article.top

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.infra.repository.ArticleRepositoryImpl
import user.settings.SettingItem

/**
 * One section of newly published content. ArticleTopUiState splits the list of sections by
 * position.
 */
data class ArticleTopNewlyArticleContent(
    val articles: List<Article>,
    val prArticles: ArrayList<Article>,
    val videos: ArrayList<SettingItem>
)

/**
 * The article top's newly published sections: the top API's newest articles, ten to a section. That feed carries
 * neither PR articles nor videos, so those lists stay empty.
 */
suspend fun ArticleRepositoryImpl.listNewlyArticleContents(): List<ArticleTopNewlyArticleContent> =
    fetchTopArticles(page = 1, perPage = 30, withAds = false)
        .chunked(10)
        .map { ArticleTopNewlyArticleContent(it, arrayListOf(), arrayListOf()) }
