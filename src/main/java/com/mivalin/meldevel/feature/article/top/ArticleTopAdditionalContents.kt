/*
 * Holds the secondary content of the article top: recommended and feature articles as
 * FeatureArticle lists, and brand feature articles as plain Article items.
 */
package com.mivalin.meldevel.feature.article.top

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.article.FeatureArticle

data class ArticleTopAdditionalContents(
    val recommendArticles: List<FeatureArticle>,
    val featureArticles: List<FeatureArticle>,
    val brandFeatureArticles: List<Article>
)
