package com.mivalin.meldevel.feature.article.top

/**
 * The brand feature list holds Article rather than ArticleItem like the other two lists.
 */
data class ArticleTopAdditionalContents(
    val recommendArticles: List<ArticleItem>,
    val featureArticles: List<ArticleItem>,
    val brandFeatureArticles: List<Article>
)
