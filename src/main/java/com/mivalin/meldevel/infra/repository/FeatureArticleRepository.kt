/*
 * Fetches a limited list of feature articles from the feature API and maps each entry, including
 * its nested user, into a FeatureArticle with an ArticleAuthor.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.article.ArticleAuthor
import com.mivalin.meldevel.domain.model.article.FeatureArticle
import com.mivalin.meldevel.infra.network.api.feature.FeatureApi

class FeatureArticleRepository(
    private val api: FeatureApi,
) {
    suspend fun listFeatureArticles(
        limit: Int,
        isTopPage: Boolean,
    ): List<FeatureArticle> {
        // isTopPage is sent as is_sponsored 1, otherwise 0.
        val response = api.list(
            isSponsored = if (isTopPage) 1 else 0,
            count = limit,
        )

        // Result order follows the response, and an empty features list yields an empty list;
        // limit reaches the API unchanged as count.
        return response.features.map { feature ->
            FeatureArticle(
                id = feature.id,
                author = ArticleAuthor(
                    id = feature.user.id,
                    name = feature.user.name,
                ),
                title = feature.title,
                coverUrl = feature.coverImageUrl,
                isSponsored = feature.isSponsored,
            )
        }
    }
}
