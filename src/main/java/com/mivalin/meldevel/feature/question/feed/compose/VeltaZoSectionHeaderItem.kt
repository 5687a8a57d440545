/*
 * Adds one lazy-list item: a section header titled with the unanswered-question string resource,
 * animated on placement, appearance and removal through animateItem on the given modifier.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R

fun LazyListScope.veltaZoSectionHeaderItem(modifier: Modifier) {
    item {
        VeltaZoSectionHeader(
            modifier = modifier.animateItem(),
            title = stringResource(
                R.string.list_item_question_unanswered_question_title,
            ),
        )
    }
}
