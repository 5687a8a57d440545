/*
 * Loads ad-frame articles for the articleTopAds slot through articleRepository.
 */
package com.mivalin.meldevel.feature.article.top

import app.model3.AdSlot

internal suspend fun ArticleTopViewModel.fetchArticleTopAds() =
    articleRepository.fetchAdFrameArticles(AdSlot.articleTopAds)
