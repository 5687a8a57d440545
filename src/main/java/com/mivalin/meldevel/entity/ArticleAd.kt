/*
 * Wraps the articles list of a JSON payload as Article records.
 */
package com.mivalin.meldevel.entity

data class ArticleAd(
    val articles: List<Article>
)
