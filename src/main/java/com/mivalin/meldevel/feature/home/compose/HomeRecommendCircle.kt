/*
 * Shows a recommended circle as an outlined card: HomeRecommendCircleCard provides the card and
 * passes its padding and circle to recommendCircleContent, which stacks the circle's icon above
 * its name, both taken from circle.circle.
 */
package com.mivalin.meldevel.feature.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.circle.compose.CircleIcon
import app.circle.model.CircleListItem

/**
 * values defaults to 12dp and pads the column inside the card's border, while modifier is applied
 * to the card itself.
 */
@Composable
internal fun HomeRecommendCircleCard(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(12.dp),
    circle: CircleListItem,
    maxLines: Int = 2,
) {

    OutlinedCard(modifier = modifier) {
        recommendCircleContent(
            values = values,
            circle = circle,
        )
    }
}

/** The card's column: a 52dp round icon, an 8dp gap and the name on two centred lines. */
@Composable
private fun recommendCircleContent(values: PaddingValues, circle: CircleListItem) {
    Column(modifier = Modifier.padding(values), horizontalAlignment = Alignment.CenterHorizontally) {
        // Padding comes before size, so the icon slot is 68dp wide (8 + 52 + 8) and 52dp tall, and
        // the clip rounds only the inner 52dp square.
        CircleIcon(Modifier.padding(horizontal = 8.dp).size(52.dp).clip(CircleShape), circle.circle)
        Spacer(Modifier.height(8.dp))
        // With minLines and maxLines both 2, a one-word name takes the same height as a long one,
        // and a longer name ends with an ellipsis.
        Text(
            text = circle.circle.name,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
