/*
 * Wraps a list of ArticleTopContent entries, each carrying one Article.
 */
package com.mivalin.meldevel.entity

data class ArticleTop(
        val contents: List<ArticleTopContent>
)
