/*
 * Shows a horizontally swiped row of product cards, one page per element of contents, with a 16dp
 * gap between pages and each page aligned to the top. Each page is a card that reports its own
 * zero-based page index to onClickedProduct when tapped.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val productPageSize: PageSize = FractionPageSize(0)

@Composable
fun ProductHorizontalPager(
    modifier: Modifier = Modifier,
    pageSize: PageSize = productPageSize,
    contents: List<Any>,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    onClickedProduct: (Int) -> Unit,
) {
    // The page count is read from contents.size, so an empty list gives zero pages and nothing is
    // laid out.
    val state = rememberPagerState(pageCount = { contents.size })
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Top,
    ) {
        ProductPage(index = it, onClickedProduct = onClickedProduct)
    }
}

@Composable
fun ProductPage(
    modifier: Modifier = Modifier,
    index: Int,
    onClickedProduct: (Int) -> Unit,
) {
    // The card spans the page's width and the tap passes index unchanged; for example, a tap on
    // the third page sends 2.
    OutlinedCard(modifier = modifier.fillMaxWidth().clickable { onClickedProduct(index) }) {
    }
}
