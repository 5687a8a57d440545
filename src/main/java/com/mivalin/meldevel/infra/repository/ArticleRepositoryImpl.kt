/*
 * Wraps an article API and a file-backed user-action store. Most methods call one API endpoint and
 * map the returned article list to domain articles. Two methods read and write the last time the
 * article tab was looked at, as a date in the store. The two injected dependencies are the only
 * state, and no call order is required.
 */
package com.mivalin.meldevel.infra.repository

import app.model3.AdSlot
import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.api.article.ArticleApi
import java.util.Date
import articlemapper.toArticle
import articlemapper.toArticles
import com.mivalin.meldevel.infra.local.datastore.DateTimeUpdate
import model.datetime.DateTime
import datetime.DateTimeResourceConverter
import datetime.EpochMillis
import time.DateUtils

class ArticleRepositoryImpl(
    private val api: ArticleApi,
    private val userActionDataStore: ReplaceFileDataStore,
) {
    /**
     * Entries whose article is null are dropped by mapNotNull, so the result can be shorter than
     * adSlots.
     */
    suspend fun fetchAdFrameArticles(adSlots: List<AdSlot>) = api
        .adFrameReservation(adSlots.map { it.id })
        .articles
        .mapNotNull { it.article?.toArticle() }

    suspend fun fetchDailyMessage(categoryId: Int, page: Int?) = api
        .dailyMessage(categoryId, page)
        .articles
        .toArticles()

    suspend fun fetchDailyMessageRelated(id: Int) = api
        .dailyMessageRelated(id)
        .articles
        .toArticles()

    suspend fun hasNewArrival(since: String) = api
        .isExistsNewArrival(since = since)
        .isExistsNewArrival

    /**
     * If the store has no latestLookedArticleTab, the result is Date(0), the start of the epoch.
     */
    suspend fun fetchLastUpdated() = (userActionDataStore.readData() as UserActionResource)
        .latestLookedArticleTab
        ?.let { Date(DateUtils.toEpochMillis(it.value)) }
        ?: Date(0)

    suspend fun fetchPremiumArticles(id: Int) = api
        .premium(id)
        .articles
        .map { it.toArticle() }

    suspend fun fetchRelatedArticles(id: Int) = api
        .related(id)
        .articles
        .toArticles()

    suspend fun saveLastSeenTime(date: Date) {
        // The date's epoch millis are converted to a zoned date-time and wrapped as the DateTime
        // the store expects.
        val latestLookedArticleTab = DateTime(DateTimeResourceConverter(EpochMillis(date.time)).toZonedDateTime())
        // Any failure from the update is swallowed, so saving is best effort and the caller never
        // sees an error.
        runCatching {
            userActionDataStore.updateDataSafely(DateTimeUpdate(latestLookedArticleTab))
        }
    }

    /**
     * The flag is inverted for the API: withAds = true sends excludeAd = 0, and false sends 1.
     */
    suspend fun fetchTopArticles(page: Int, perPage: Int, withAds: Boolean) = api
        .top(count = perPage, page = page, excludeAd = if (withAds) 0 else 1)
        .contents
        .map { it.article.toArticle() }

    suspend fun fetchTrend(id: Int): List<Article> {
        // A null article list from the trend endpoint becomes an empty result instead of failing.
        return (api.trend(id).articles ?: emptyList())
            .toArticles()
    }

}
