package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.article.ArticleAuthor
import com.mivalin.meldevel.domain.model.article.FeatureArticle
import com.mivalin.meldevel.infra.network.api.feature.FeatureApi

class FeatureArticleRepository(
    private val api: FeatureApi,
) {
    suspend fun listFeatureArticles(
        count: Int,
        sponsoredOnly: Boolean,
    ): List<FeatureArticle> {
        // sponsoredOnly is sent as index 1, otherwise 0.
        val response = api.list(
            index = if (sponsoredOnly) 1 else 0,
            count = count,
        )

        // Results keep the response order, one FeatureArticle per feature, with its user as the
        // author.
        return response.features.map { feature ->
            FeatureArticle(
                id = feature.id,
                author = ArticleAuthor(
                    id = feature.user.id,
                    displayName = feature.user.name,
                ),
                title = feature.title,
                coverUrl = feature.coverImageUrl,
                isSponsored = feature.isSponsored,
            )
        }
    }
}
