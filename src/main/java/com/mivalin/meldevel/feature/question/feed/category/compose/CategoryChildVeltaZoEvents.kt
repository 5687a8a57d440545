package com.mivalin.meldevel.feature.question.feed.category.compose

import app.api.product.ProductChildMonthRelatedApiResponse.Content as Product
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User

/**
 * Both top banner callbacks receive a String and an Int.
 */
data class CategoryChildVeltaZoEvents(
    val onShownTopBanner: (String, Int) -> Unit,
    val onClickedTopBanner: (String, Int) -> Unit,
    val onClickedQuestion: (VeltaZoItem) -> Unit,
    val onClickedUserIcon: (User) -> Unit,
    val onClickedProduct: (Product) -> Unit,
)
