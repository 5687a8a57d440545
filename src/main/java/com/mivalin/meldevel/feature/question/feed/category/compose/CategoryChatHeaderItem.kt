/*
 * Adds one lazy-list item holding the question chat header, with item animation applied through
 * the passed modifier.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import alvono.QuestionChatHeader

internal fun LazyListScope.categoryChatHeaderItem(modifier: Modifier) {
    item {
        QuestionChatHeader(
            modifier = modifier.animateItem(),
        )
    }
}
