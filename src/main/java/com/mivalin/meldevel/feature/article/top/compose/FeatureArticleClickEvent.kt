package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import feature.ArticleFeature

/**
 * Equality depends only on feature, the sole constructor property, so two clicks on the same
 * feature compare equal.
 */
internal data class FeatureArticleClickEvent(val feature: ArticleFeature) : FavoriteArticlePagingSourceContinuation {
    // The referrer type is always ArticleTop; it only shows up in hashCode and toString.
    override fun hashCode(): Int = feature.hashCode() * 31 + 987609351

    override fun toString(): String =
        "FeatureArticleClick(feature=" + feature + ", referrerType=" + ReferrerType.ArticleTop + ")"
}
