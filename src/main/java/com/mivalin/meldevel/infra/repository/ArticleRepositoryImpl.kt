package com.mivalin.meldevel.infra.repository

import app.model3.AdSlot
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.api.article.ArticleApi
import java.util.Date
import articlemapper.ArticleMapper
import model.StoredDateTime
import datetime.EpochMillis
import time.Timestamp
import util.DateUtils

class ArticleRepositoryImpl(
    private val api: ArticleApi,
    private val userActionDataStore: ReplaceFileDataStore,
) {
    /**
     * Slots whose entry has no article are dropped, so the result can be shorter than adSlots.
     */
    suspend fun fetchAdFrameArticles(adSlots: List<AdSlot>) = api
        .adFrameReservation(ids = adSlots.map { it.id })
        .articles
        .mapNotNull { it.article?.let(ArticleMapper::toArticle) }

    suspend fun fetchDailyMessage(categoryId: Int, page: Int?) = api
        .dailyMessage(categoryId, page)
        .articles
        .let(ArticleMapper::toArticles)

    suspend fun fetchDailyMessageRelated(id: Int) = api
        .dailyMessageRelated(id)
        .articles
        .let(ArticleMapper::toArticles)

    suspend fun hasNewArrival(keyword: String) = api
        .isExistsNewArrival(keyword = keyword)
        .isExistsNewArrival

    /**
     * With nothing stored this returns the epoch, so every article counts as newer.
     */
    suspend fun fetchLastUpdated() = userActionDataStore.readData()
        .latestLookedArticleTab
        ?.let { Date(DateUtils.toMillis(it.dateTime)) }
        ?: Date(0)

    suspend fun fetchPremiumArticles(id: Int) = api
        .premium(id)
        .articles
        .map(ArticleMapper::toArticle)

    suspend fun fetchRelatedArticles(id: Int) = api
        .related(id)
        .articles
        .let(ArticleMapper::toArticles)

    suspend fun saveLastSeenTime(date: Date) {
        val latestLookedArticleTab = StoredDateTime(Timestamp(EpochMillis(date.time)).toZonedDateTime())
        // A failed write is swallowed; callers get no error and the previous value stays.
        runCatching {
            userActionDataStore.updateLatestLookedArticleTab(latestLookedArticleTab)
        }
    }

    /**
     * The API takes the flag as 1 or 0, not a boolean.
     */
    suspend fun fetchTopArticles(categoryId: Int, page: Int, withAds: Boolean) = api
        .top(categoryId = categoryId, page = page, withAds = if (withAds) 1 else 0)
        .contents
        .map { it.article.let(ArticleMapper::toArticle) }

    suspend fun fetchTrend(id: Int): List<Article> {
        // A null article list from the API is treated as empty.
        return (api.trend(adFrameId = id).articles ?: emptyList())
            .let(ArticleMapper::toArticles)
    }

}
