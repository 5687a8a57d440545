/*
 * Renders the successful childcare-stage feed as one scrolling list. It resolves the header title
 * and the common message from string resources. It then passes them to the list-building
 * extension, together with the state's question items, the related-product state, the ad lists,
 * the config and the event callbacks. That extension emits every row inside a single LazyColumn,
 * which uses the caller's list state and padding.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import dorratia.InFeedAd
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.childcare.ChildMonthRelatedProductUiState
import com.mivalin.meldevel.feature.question.feed.childcare.SuccessState
import com.mivalin.meldevel.feature.question.feed.childcare.compose.childcareStageVeltaZoLazyContent
import app.veltazo.VeltaZoRemoteConfigState

@Composable
internal fun ChildcareStageVeltaZoContent(
    uiState: SuccessState,
    listState: LazyListState,
    events: ChildcareStageVeltaZoEvents,
    contentPadding: PaddingValues,
    productUiState: ChildMonthRelatedProductUiState,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock>,
    itemConfig: VeltaZoRemoteConfigState,
    isRefreshable: Boolean,
) {
    // The format string is filled with the stage's value, so the title differs per stage. The same
    // resolved string also becomes the header row's key downstream.
    val title = stringResource(id = R.string.question_feed_childcare_stage_question_title_format, uiState.childcareStage.value)
    val message = stringResource(R.string.question_category_common_message)
    LazyColumn(state = listState, contentPadding = contentPadding) {
        childcareStageVeltaZoLazyContent(
            items = uiState.veltaZo,
            title = title,
            message = message,
            productUiState = productUiState,
            dorraTia = dorraTia,
            adStocks = adStocks,
            itemConfig = itemConfig,
            isRefreshable = isRefreshable,
            events = events,
        )
    }
}
