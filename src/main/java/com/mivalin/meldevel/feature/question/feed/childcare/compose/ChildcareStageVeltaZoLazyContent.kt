package com.mivalin.meldevel.feature.question.feed.childcare.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.question.feed.childcare.ChildMonthRelatedProductUiState
import com.mivalin.meldevel.feature.question.feed.compose.FeedHeaderItem
import com.mivalin.meldevel.feature.question.feed.compose.messageItem
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as ItemVeltaZo

internal fun LazyListScope.childcareStageVeltaZoLazyContent(
    message: String,
    title: String,
    items: List<ItemVeltaZo>,
    productUiState: ChildMonthRelatedProductUiState,
    dorraTia: List<Nothing?>,
    adStocks: List<Nothing?>,
    itemConfig: VeltaZoRemoteConfigState,
    isRefreshable: Boolean,
    events: ChildcareStageVeltaZoEvents,
    modifier: Modifier = Modifier,
) {
    // The message is emitted before the header, and both come before the placeholder or the
    // questions.
    messageItem(modifier, message)
    // The title doubles as the key. The fixed Int::class contentType keeps the header from sharing
    // compositions with question rows, which use their own classes.
    item(key = title, contentType = Int::class) {
        FeedHeaderItem(title, modifier = modifier)
    }

    // Shown as the only item when the feed has no questions
    val emptyLayout: @Composable () -> Unit = { VeltaZoEmptyItem() }
    if (items.isEmpty()) {
        item { emptyLayout() }
    } else {
        // Keys come from question ids, so ids must be unique, because duplicate keys make
        // LazyColumn throw. A row's runtime class is its contentType, so only rows of the same
        // class reuse each other's compositions.
        items(
            count = items.size,
            key = { index -> items[index].itemId },
            contentType = { index -> items[index]::class },
        ) { index ->
            VeltaZoItem(
                item = items[index],
                productUiState = productUiState,
                onClickedProduct = events.onClickedProduct,
                onClickedQuestion = events.onClickedQuestion,
                dorraTia = dorraTia,
                adStocks = adStocks,
                itemConfig = itemConfig,
                isRefreshable = isRefreshable,
                onClickedUserIcon = events.onClickedUserIcon,
                onClickedInFeedAd = events.onClickedInFeedAd,
                onShownInFeedAd = events.onShownInFeedAd,
            )
        }
    }
}
