package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * Equality depends only on article, so repeated clicks on one article compare equal.
 */
data class TrendArticleClickEvent(val article: Article) : ArticleTopContentMarker {
    // The referrer type is always ArticleTop; it only shows up in hashCode and toString.
    override fun hashCode(): Int = article.hashCode() * 31 + 987609351

    override fun toString(): String =
        "TrendArticleClick(article=" + article + ", referrerType=" + ReferrerType.ArticleTop + ")"
}
