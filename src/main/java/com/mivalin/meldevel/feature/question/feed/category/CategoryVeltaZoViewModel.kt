/*
 * Holds the top banner for each question category and exposes it as a read-only map state.
 * loadBanner maps the category to a banner category, fetches banners, and stores the first one
 * under the category's id. If the fetch throws, it removes that id's entry instead. Question
 * paging flows are kept in a size-bounded cache keyed by category id.
 */
package com.mivalin.meldevel.feature.question.feed.category

import androidx.collection.LruCache
import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.BannerRepository
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.model4.Banner
import app.model4.CategoryMapper
import app.repository.QuestionRepository
import app.repository.ResponseFetcher

class CategoryVeltaZoViewModel(
    private val userRepository: ResponseFetcher,
    internal val questionRepository: QuestionRepository,
    private val bannerRepository: BannerRepository,
) : ViewModel() {
    /**
     * Each update copies the map into a new read-only one, so collectors get a fresh instance
     * rather than a map changed in place.
     */
    private val _bannerState = MutableStateFlow<Map<Question.Category.Id, Banner>>(emptyMap())
    val bannerState: StateFlow<Map<Question.Category.Id, Banner>> = _bannerState.asStateFlow()
    private val cache = LruCache<String, Banner>(5)

    /**
     * Exposes the fetcher that was passed in as userRepository.
     */
    val responseFetcher: ResponseFetcher get() = userRepository

    /** Question paging flow per category, kept for the view model's lifetime. */
    val pagingCache = LruCache<Question.Category.Id, Flow<PagingData<Question>>>(10)

    /** Loads what the category feed shows above its questions (the top banner). */
    suspend fun loadCategoryFeed(questionCategory: Question.Category) = loadBanner(questionCategory)

    suspend fun loadBanner(questionCategory: Question.Category) {
        val bannerCategory = CategoryMapper.toBannerCategory(questionCategory)
        // Any exception from the fetch goes to onFailure. An empty banner list changes nothing, so
        // an earlier banner for the category stays.
        runCatching {
            bannerRepository.fetchBanners(bannerCategory)
        }.onSuccess { banners ->
            banners.firstOrNull()?.let { fetchedBanner ->
                _bannerState.update { currentMap ->
                    currentMap.toMutableMap().apply { put(questionCategory.id, fetchedBanner) }.toMap()
                }
            }
        }.onFailure {
            // Drop any stale banner for this category when fetching fails
            _bannerState.update { currentMap ->
                currentMap.toMutableMap().apply { remove(questionCategory.id) }.toMap()
            }
        }
    }
}
