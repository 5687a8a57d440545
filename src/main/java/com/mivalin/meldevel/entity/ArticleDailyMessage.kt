/*
 * Wraps an articles list, giving each entry the full Article fields.
 */
package com.mivalin.meldevel.entity

data class ArticleDailyMessage(
    val articles: List<Article>
)
