/*
 * Holds exactly one Article as a single entry of ArticleTop contents.
 */
package com.mivalin.meldevel.entity

data class ArticleTopContent(
    val article: Article
)
