package com.mivalin.meldevel.feature.question.feed.category.compose

import app.api.product.ProductChildMonthRelatedApiResponse.Content as Product
import app.model4.Banner
import com.mivalin.meldevel.domain.model.question.Question

/**
 * Both top banner callbacks receive the banner and the category it was shown in.
 */
data class CategoryChildVeltaZoEvents(
    val onShownTopBanner: (Banner, Question.Category) -> Unit,
    val onClickedTopBanner: (Banner, Question.Category) -> Unit,
    val onClickedQuestion: (Question) -> Unit,
    val onClickedUserIcon: (Question) -> Unit,
    val onClickedProduct: (Product) -> Unit,
)
