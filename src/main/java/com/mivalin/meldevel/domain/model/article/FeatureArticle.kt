package com.mivalin.meldevel.domain.model.article

/** A feature (a curated collection of articles) as the article top lists it, with the user who wrote it. */
data class FeatureArticle(
    val id: Int,
    val author: ArticleAuthor,
    val title: String,
    val coverUrl: String,
    val isSponsored: Boolean,
)
