/*
 * Draws the header of a feed list item. Kind 0 gives a section header with a fixed drawable icon
 * and no subtitle or action, and any other kind gives plain top text with vertical padding.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R

class FeedHeaderItemLambda(
    val kind: Int,
    val modifier: Modifier,
    val text: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // kind 0: section header; otherwise: top text
        when (kind) {
            0 -> {
                VeltaZoSectionHeader(
                    title = text,
                    subtitle = null,
                    icon = painterResource(id = R.drawable.ic_childcare_stage_question_title),
                    onClickedAction = null,
                    modifier = with(scope) { modifier.animateItem() },
                )
            }

            else -> {
                VeltaZoTopText(
                    text = text,
                    modifier = with(scope) { modifier.animateItem() }.padding(vertical = 8.dp),
                )
            }
        }
    }
}
