package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

/**
 * Equality covers both article and index, so the same article at two positions gives unequal
 * events.
 */
data class SponsoredArticleClickEvent(val article: Article, val index: Int) : ArticleTopContentMarker {
    // The referrer type is always ArticleTop; it only shows up in hashCode and toString.
    override fun hashCode(): Int = (article.hashCode() * 31 + index.hashCode()) * 31 + 987609351

    override fun toString(): String =
        "SponsoredArticleClick(article=" + article + ", index=" + index + ", referrerType=" +
            ReferrerType.ArticleTop + ")"
}
