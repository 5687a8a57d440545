/*
 * Wraps the articles JSON list as Article records with no extra fields.
 */
package com.mivalin.meldevel.entity

data class ArticleDailyMessageRelated(
  val articles: List<Article>
)
