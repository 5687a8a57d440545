/*
 * Starts five fetches at once, then deals page articles, ads and videos out of shared deques into
 * sections in a fixed order, numbering each placed ad with one running counter.
 */
package com.mivalin.meldevel.feature.article.top

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ArticleTopViewModel.buildArticleTopContent(): ArticleTopInitialContents =
    coroutineScope {
        // All fetches start together; if one throws, coroutineScope cancels the rest and rethrows.
        val listDef = async { fetchArticleTopList() }
        val pageDef = async { fetchArticleTopPage() }
        val adDef = async { fetchArticleTopAds() }
        val countDef = async { fetchArticleTopCount() }
        val flagDef = async { fetchArticleTopFlag() }

        val articles = ArrayDeque(pageDef.await())
        val ads = ArrayDeque(adDef.await())
        val videos = ArrayDeque(countDef.await())

        // Running position number given to each placed ad article
        var count = 0

        // An empty list uses no ad; otherwise one ad, numbered 1, is attached to every entry, and
        // each entry is cut to two articles.
        val listSection = listDef.await().let {
            if (it.isEmpty()) return@let listOf()
            val ad = ads.removeFirstOrNull()
            count++
            it.map { l -> l.copy(articles = l.articles.take(2), adArticle = ad?.let { it to count }) }
        }

        // Built before the chunks, so it takes the first three articles, up to three ads (numbers
        // 2 to 4 after a list ad) and two videos, yet it is appended last.
        val topSection = ArticleTopNewlyArticleContent(
            articles = (0..2).mapNotNull { articles.removeFirstOrNull() },
            ads = (0..2).mapNotNull {
                ads.removeFirstOrNull()?.let { ad ->
                    count++
                    ad to count
                }
            },
            video = (0..1).mapNotNull { videos.removeFirstOrNull() }
        )

        // Leftover articles go in threes, e.g. 7 give 3, 3, 1; each chunk draws up to two more ads
        // and videos.
        val videoSection = articles.chunked(3).map { dailyMessages ->
            ArticleTopNewlyArticleContent(
                articles = dailyMessages,
                ads = (0..1).mapNotNull {
                    ads.removeFirstOrNull()?.let { ad ->
                        count++
                        ad to count
                    }
                },
                video = (0..1).mapNotNull { videos.removeFirstOrNull() }
            )
        }.plus(listOf(topSection))

        ArticleTopInitialContents(
            listSection = listSection,
            videoSection = videoSection,
            topSection = flagDef.await()
        )
    }
