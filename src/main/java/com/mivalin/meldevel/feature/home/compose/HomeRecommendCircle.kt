package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.circle.model.CircleListItem

@Composable
internal fun HomeRecommendCircleCard(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(12.dp),
    circle: CircleListItem,
    maxLines: Int = 2,
) {

    // This card has no onClick, so it does not react to taps. values is the padding used inside
    // the circle content.
    OutlinedCard(modifier = modifier) {
        recommendCircleContent(
            values = values,
            circle = circle,
        )
    }
}
