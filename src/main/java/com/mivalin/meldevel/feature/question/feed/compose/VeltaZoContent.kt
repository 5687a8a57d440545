/*
 * Two overloads lay out the question feed in a LazyColumn: one takes a plain List and the other
 * takes LazyPagingItems. Both draw each question through the private VeltaZoRow, so a change to a
 * row's look or callbacks lands in one place. The caller owns listState and contentPadding, which
 * are passed through unchanged.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.domain.model.question.Question

/*
 * The question feed's list (VeltaZoResultScreen / VeltaZoPagedScreen): one VeltaZoQuestion row per
 * question, a divider below each; a question that is also in [list] is shown highlighted. A user icon tap
 * gives the asking user's id as a String.
 */

@Composable
internal fun VeltaZoContent(
    listState: LazyListState,
    contentPadding: PaddingValues,
    veltaZoList: List<Question>,
    itemConfig: VeltaZoRemoteConfigState,
    list: List<Question>,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (String) -> Unit,
) {
    LazyColumn(state = listState, contentPadding = contentPadding) {
        // Without a key, rows are keyed by position, so inserting a question shifts the state of
        // the rows below it.
        items(veltaZoList) { question ->
            VeltaZoRow(question, list, onClickedQuestion, onClickedUserIcon)
        }
    }
}

/**
 * The paged overload creates a row slot for every counted item, including ones not loaded yet.
 */
@Composable
internal fun VeltaZoContent(
    listState: LazyListState,
    contentPadding: PaddingValues,
    veltaZoList: LazyPagingItems<Question>,
    itemConfig: VeltaZoRemoteConfigState,
    list: List<Question>,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (String) -> Unit,
) {
    LazyColumn(state = listState, contentPadding = contentPadding) {
        items(veltaZoList.itemCount) { index ->
            val question = veltaZoList[index] ?: return@items
            VeltaZoRow(question, list, onClickedQuestion, onClickedUserIcon)
        }
    }
}

/**
 * The highlight check scans list once per row, so its cost grows with the size of list. An empty
 * list highlights nothing.
 */
@Composable
private fun VeltaZoRow(
    question: Question,
    list: List<Question>,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (String) -> Unit,
) {
    // isLoading is always false and the modifier is the empty Modifier. The user icon callback is
    // narrowed to the asking user's id turned into a String.
    VeltaZoQuestion(
        modifier = Modifier,
        question = question,
        isHighlighted = list.any { it.id == question.id },
        isLoading = false,
        onClickedQuestion = onClickedQuestion,
        onClickedUserIcon = { onClickedUserIcon(it.user.id.value.toString()) },
    )
    // The divider follows every row, the last one included.
    HorizontalDivider()
}
