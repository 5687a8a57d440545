/*
 * Shows a product ranking as a horizontal pager with one page per entry in uiState.products. Each
 * zero-based page index becomes a one-based rank for ProductRankingPage, which draws a round badge
 * beside a square picture area. Taps are mapped back to the page index before they reach
 * onClickedProduct, and Ranking colours the badge by rank.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.feature.question.feed.category.CategoryProductRankingUiState
import com.mivalin.meldevel.ui.compose.center
import com.mivalin.meldevel.ui.compose.horizontalSpace
import app.designsystem.MamariExtendedTheme

val productRankingPageSize: PageSize = FractionPageSize(1)

@Composable
fun ProductRankingHorizontalPager(
    modifier: Modifier = Modifier,
    pageSize: PageSize = productRankingPageSize,
    uiState: CategoryProductRankingUiState,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    onClickedProduct: (Int) -> Unit,
) {
    val state = rememberPagerState(pageCount = { uiState.products.size })
    // beyondViewportPageCount keeps five pages on each side of the visible ones composed, so
    // nearby rankings are ready before they are swiped in.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = 5,
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Top,
    ) {
        // it is the zero-based page index, so the first page shows rank 1, and clicks report the
        // zero-based index.
        ProductRankingPage(rank = it + 1, onClickedProduct = { _ -> onClickedProduct(it) })
    }
}

@Composable
fun ProductRankingPage(
    rank: Int,
    onClickedProduct: (Int) -> Unit,
) {
    // The whole page is the tap target, and it passes rank, which is one-based; the pager's
    // wrapper lambda discards this value.
    Column(
        modifier = Modifier.fillMaxSize().clickable { onClickedProduct(rank) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Aligned to the row's bottom, the badge sits against the lower edge of the square
            // rather than at its top.
            Ranking(modifier = Modifier.align(Alignment.Bottom), rank = rank)
            horizontalSpace(8.dp)
            // The Row measures the badge and spacer first, so fillMaxWidth takes what remains and
            // aspectRatio(1f) makes the height match; on a row 328dp wide, that is a 288dp square.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f), Alignment.TopStart) {
                // The page is handed its rank alone, not the product: a plain placeholder stands where its picture goes.
                Box(Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color.LightGray))
            }
        }
    }
}

@Composable
fun Ranking(modifier: Modifier, rank: Int) {
    // Ranks 1 to 3 get gold, silver and bronze, and any other value, including 0 or a negative
    // number, falls to the default colour.
    val color = when (rank) {
        1 -> MamariExtendedTheme.colors.productRankingGold
        2 -> MamariExtendedTheme.colors.productRankingSilver
        3 -> MamariExtendedTheme.colors.productRankingBronze
        else -> MamariExtendedTheme.colors.productRankingDefault
    }
    center(modifier = modifier.size(32.dp).background(color, CircleShape)) {
        Text(text = rank.toString())
    }
}
