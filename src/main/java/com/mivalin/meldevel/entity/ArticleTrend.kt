/*
 * Holds a list of Article values grouped as trend articles.
 */
package com.mivalin.meldevel.entity

data class ArticleTrend(
        val articles: List<Article>
)
