/*
 * Builds the childcare-stage feed's rows inside a lazy list, in a fixed order. First come a common
 * message row and a keyed header, then one clickable text row per related product. After those
 * comes either a single empty-state row or one question row per item, so products always sit above
 * questions. Clicks leave through the events bundle, and question rows forward the whole clicked
 * item rather than only its question.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.question.feed.childcare.ChildMonthRelatedProductUiState
import com.mivalin.meldevel.feature.question.feed.compose.FeedHeaderItemLambda
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import dorratia.InFeedAd
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.feature.question.feed.compose.messageItem
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as ItemVeltaZo

internal fun LazyListScope.childcareStageVeltaZoLazyContent(
    message: String,
    title: String,
    items: List<ItemVeltaZo>,
    productUiState: ChildMonthRelatedProductUiState,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock>,
    itemConfig: VeltaZoRemoteConfigState,
    isRefreshable: Boolean,
    events: ChildcareStageVeltaZoEvents,
    modifier: Modifier = Modifier,
) {
    messageItem(modifier, message)
    // Keying by the resolved title gives the header a new identity whenever the stage, and so the
    // title, changes.
    item(key = title, contentType = Int::class) {
        // Kind 0 is the childcare stage header (icon and title).
        FeedHeaderItemLambda(0, modifier, title)(this)
    }

    // The child month's related products, one row each, before the questions.
    productUiState.contents.forEach { content ->
        item(key = "product-${content.product.id}") {
            // Because clickable comes before padding, the tap area covers the whole padded row,
            // not only the text.
            Text(
                text = content.product.name,
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { events.onClickedProduct(content) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }

    // Shown as the only item when the feed has no questions
    val emptyLayout: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.question_feed_childcare_stage_empty),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
    // An empty question list still emits exactly one row, the empty layout, after the header and
    // any products.
    if (items.isEmpty()) {
        item { emptyLayout() }
    } else {
        // Keys come from itemId, so itemIds must be unique within the list or LazyColumn throws.
        // contentType is each item's runtime class, so rows of the same subclass can reuse
        // compositions. Every row is drawn highlighted and never loading.
        items(
            count = items.size,
            key = { index -> items[index].itemId },
            contentType = { index -> items[index]::class },
        ) { index ->
            VeltaZoQuestion(
                modifier = Modifier,
                question = items[index].question,
                isHighlighted = true,
                isLoading = false,
                onClickedQuestion = { events.onClickedQuestion(items[index]) },
                onClickedUserIcon = events.onClickedUserIcon,
            )
        }
    }
}
