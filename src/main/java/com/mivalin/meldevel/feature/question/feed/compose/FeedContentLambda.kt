/*
 * Renders one feed block from a list of items and a kind selector. Kind 0 shows a titled
 * horizontal pager of products, and any other kind shows the items as equal-width outlined cards
 * in a single row. The instance is built with its data and then called as a composable. Both
 * branches read the same items and report taps through the one onItemClick callback, passing the
 * tapped item.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.TypedItem

class FeedContentLambda(
    val items: List<TypedItem>,
    val kind: Int,
    val onItemClick: (TypedItem) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // kind 0: product carousel; otherwise: feature menu list
        when (kind) {
            0 ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "同月齢ママがチェック中の商品",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    )
                    // The pager reports a tapped position rather than an item, so the index is
                    // looked up in the same list passed as contents; a tap reported as 2 sends
                    // items[2] to onItemClick.
                    ProductHorizontalPager(contents = items, onClickedProduct = { onItemClick(items[it]) })
                }
            else ->
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                ) {
                    items.forEach { product ->
                        OutlinedCard(
                            onClick = { onItemClick(product) },
                            modifier = Modifier.padding(horizontal = 2.dp).weight(1f),
                        ) {
                            // The card supplies the click and the border; its content is the item's title.
                            Text(
                                text = product.title,
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.padding(8.dp),
                            )
                        }
                    }
                }
        }
    }
}
