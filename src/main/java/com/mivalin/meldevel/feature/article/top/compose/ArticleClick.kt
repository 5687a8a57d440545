/*
 * Wraps an article tap on the article top screen, with its article and feed type, as a value
 * object. Equality and hash use those two fields, and toString also prints the ArticleTop referrer
 * type, which is a constant rather than a stored field.
 */
package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import app.model3.ArticleFeed

class ArticleClick(
    article: Article,
    type: ArticleFeed
) : ArticleTopContentMarker {

    @JvmField
    val article: Article

    @JvmField
    val type: ArticleFeed

    init {
        this.article = article
        this.type = type
    }

    override fun toString(): String {
        val result = StringBuilder()
        result.append("ArticleClick(")
        result.append("article=")
        result.append(article).append(", ")
        result.append("type=")
        result.append(type).append(", ")
        result.append("referrerType=")
        result.append(ReferrerType.ArticleTop)
        result.append(')')
        return result.toString()
    }

    /**
     * Combines article, then type, with the multiplier 0x1f, so the order of the fields affects
     * the result. It hashes the same fields that equals compares.
     */
    override fun hashCode(): Int {
        // The last term stands for the fixed referrer type
        return (article.hashCode() * 0x1f + type.hashCode()) * 0x1f + 987609351
    }

    /**
     * Null and any object that is not an ArticleClick give false. Otherwise the article and the
     * type must both compare equal.
     */
    override operator fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ArticleClick) {
            return false
        }
        val articleClick: ArticleClick = obj
        if (article != articleClick.article) {
            return false
        }
        if (type != articleClick.type) {
            return false
        }
        return ReferrerType.ArticleTop == ReferrerType.ArticleTop
    }
}
