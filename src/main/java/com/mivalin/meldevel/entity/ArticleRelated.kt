/*
 * Holds a list of Article values grouped as related articles.
 */
package com.mivalin.meldevel.entity

data class ArticleRelated(
        val articles: List<Article>
)
