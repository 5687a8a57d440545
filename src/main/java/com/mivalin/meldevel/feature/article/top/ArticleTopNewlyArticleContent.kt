package com.mivalin.meldevel.feature.article.top

import com.mivalin.meldevel.domain.model.article.Article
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
