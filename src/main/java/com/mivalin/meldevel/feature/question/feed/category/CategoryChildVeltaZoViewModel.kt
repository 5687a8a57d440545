/*
 * Loads the child category's banner and products into a state flow and pages child questions for
 * the current user. Each time the user changes, the previous load and paging are cancelled, the
 * banner and products are fetched again, and only then does question paging start. The two fetches
 * run one after the other and write separate fields of the same state.
 */
package com.mivalin.meldevel.feature.question.feed.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model4.Banner
import app.model4.CategoryMapper
import app.repository.QuestionRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.repository.paging.pageQuestions
import com.mivalin.meldevel.infra.repository.BannerRepository
import com.mivalin.meldevel.infra.repository.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * チャイルドタブフィード画面のViewModel
 * バナーと商品リスト、質問フィードを管理する
 */
class CategoryChildVeltaZoViewModel(
    internal val userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
    private val bannerRepository: BannerRepository,
    private val productRepository: ProductRepository,
) : ViewModel() {

    /**
     * Both fetches update this through copy, so a failure in one leaves the other field as last
     * set.
     */
    private val _uiState = MutableStateFlow(CategoryChildVeltaZoUiState.INITIAL)
    val uiStateFlow: StateFlow<CategoryChildVeltaZoUiState> = _uiState.asStateFlow()

    /**
     * cachedIn shares the latest paged data across collectors for as long as viewModelScope lives.
     */
    val pagedQuestions: Flow<PagingData<Question>> = userRepository.userState
        .transformLatest { user ->
            // ユーザーごとにバナーと商品を読み込んでから質問フィードを流す
            loadChildFeed()
            emitAll(questionRepository.pageQuestions(user, Question.Category.Child))
        }
        .cachedIn(viewModelScope)

    /** Reloads the banner and the products shown above the child feed's questions. */
    suspend fun loadCategoryFeed() = loadChildFeed()

    suspend fun loadChildFeed() {
        val bannerCategory = CategoryMapper.toBannerCategory(Question.Category.Child)
        // バナーは先頭の1件だけを使い、取得失敗時は既定のバナーに戻す
        runCatching {
            bannerRepository.fetchBanners(
                category = bannerCategory,
            )
        }.onSuccess { banners ->
            val banner = banners.firstOrNull()
            // An empty banner list keeps whatever banner the state already holds, while a failed
            // fetch resets it to the default.
            if (banner != null) {
                _uiState.update { it.copy(banner = banner) }
            }
        }.onFailure {
            _uiState.update { it.copy(banner = Banner.lazyValue.value) }
        }
        runCatching {
            productRepository.fetchProducts()
        }.onSuccess { products ->
            _uiState.update { it.copy(products = products) }
        }.onFailure {
            // A failed product fetch clears the list instead of keeping stale products.
            _uiState.update { it.copy(products = emptyList()) }
        }
    }
}
