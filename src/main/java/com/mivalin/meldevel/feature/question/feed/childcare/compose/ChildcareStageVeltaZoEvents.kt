/*
 * Bundles the feed's callbacks into one value handed down to the list code: a click handler each
 * for questions, user icons, related products and in-feed ads, plus one for an ad being shown.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import app.api.product.ProductChildMonthRelatedApiResponse.Content as ItemVeltaZoProduct
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as ItemVeltaZo
import dorratia.InFeedAd as ItemAdContainerData

data class ChildcareStageVeltaZoEvents(
    val onClickedQuestion: (ItemVeltaZo) -> Unit,
    val onClickedUserIcon: (Question) -> Unit,
    val onClickedProduct: (ItemVeltaZoProduct) -> Unit,
    val onClickedInFeedAd: (ItemAdContainerData) -> Unit,
    val onShownInFeedAd: (ItemAdContainerData) -> Unit,
)
