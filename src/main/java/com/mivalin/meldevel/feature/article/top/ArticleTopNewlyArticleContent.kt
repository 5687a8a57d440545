package com.mivalin.meldevel.feature.article.top

/**
 * One section of newly published content. ArticleTopUiState splits the list of sections by
 * position.
 */
data class ArticleTopNewlyArticleContent(
    val articles: List<ArticleTopItemSource>,
    val prArticles: ArrayList<ArticleTopItemSource>,
    val videos: ArrayList<PickupListItemInnerContent>
)
