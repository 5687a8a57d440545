/*
 * Holds the articles list of a JSON payload as Article records.
 */
package com.mivalin.meldevel.entity

data class ArticleDaily(
    val articles: List<Article>
)
