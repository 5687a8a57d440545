/*
 * Drives the childcare feed through two state flows: one holds loading, success or error for the
 * childcare stage and VeltaZo items, the other holds related products. On creation it loads
 * products and then follows the question repository's data flow. The suspend loaders let callers
 * refresh each part, and every repository failure is caught rather than thrown to the caller.
 */
package com.mivalin.meldevel.feature.question.feed.childcare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.repository.QuestionRepository
import app.repository.ResponseFetcher

import com.mivalin.meldevel.infra.repository.InFeedAdRepository
import com.mivalin.meldevel.infra.repository.ProductRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChildcareFeedViewModel(
    internal val userRepository: ResponseFetcher,
    private val questionRepository: QuestionRepository,
    private val productRepository: ProductRepository,
    private val inFeedAdRepository: InFeedAdRepository,
) : ViewModel() {
    val mutableUiState = MutableStateFlow<ChildcareFeedMarker>(ChildcareStageVeltaZoLoading)
    val uiState = mutableUiState.asStateFlow()

    private val mutableProductState = MutableStateFlow(ChildMonthRelatedProductUiState(contents = emptyList()))
    val productState = mutableProductState.asStateFlow()

    val dorraTia = inFeedAdRepository.typeTwoAdsView

    suspend fun refreshDorraTia() {
        runCatching {
            inFeedAdRepository.refreshTypeTwoAds()
        }
    }

    suspend fun loadProducts() {
        // A failed fetch yields an empty list, which replaces any products loaded earlier.
        val products = runCatching {
            productRepository.fetchProducts()
        }.getOrDefault(emptyList())
        mutableProductState.update { ChildMonthRelatedProductUiState(products) }
    }

    suspend fun loadVeltaZo() {
        // Only an error is reset to loading, so a refresh after success keeps the current data
        // until the fetch ends.
        if (uiState.value is ErrorState) {
            mutableUiState.update { ChildcareStageVeltaZoLoading }
        }
        runCatching {
            questionRepository.getPickupFeed()
        }.onSuccess { (childcareStage, veltaZo) ->
            mutableUiState.update { SuccessState(childcareStage, veltaZo) }
        }.onFailure { throwable ->
            mutableUiState.update { ErrorState(throwable) }
        }
    }

    /**
     * The three loads run one after another, so a slow feed fetch delays the products and ads.
     */
    suspend fun loadAllData() {
        loadVeltaZo()
        loadProducts()
        refreshDorraTia()
    }

    init {
        // Loads products, then follows the question repository's data flow.
        viewModelScope.launch {
            // The data flow is not collected until this product fetch finishes or fails.
            loadProducts()
            // After an error, catch completes the flow, so later emissions are not collected;
            // loadVeltaZo can still set a new state.
            questionRepository.dataFlow
                .catch { throwable ->
                    mutableUiState.update { ErrorState(throwable) }
                }.collect { (childcareStage, veltaZo) ->
                    mutableUiState.update { SuccessState(childcareStage, veltaZo) }
                }
        }
    }
}
