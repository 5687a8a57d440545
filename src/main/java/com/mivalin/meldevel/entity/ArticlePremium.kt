/*
 * Wraps an articles list of Article records, like the other list holders.
 */
package com.mivalin.meldevel.entity

data class ArticlePremium(
    val articles: List<Article>
)
