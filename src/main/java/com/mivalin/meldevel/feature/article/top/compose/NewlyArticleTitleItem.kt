/*
 * Draws the new-article section header, with its title and lead message from string resources, or
 * nothing when the flag is off.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.feed.renderArticleHeader

class NewlyArticleTitleItem(
    private val showNewArticleTitle: Boolean,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // When the flag is false the item draws nothing, so its slot in the list still exists but
        // is empty.
        if (showNewArticleTitle) {
            renderArticleHeader(
                title = stringResource(id = R.string.article_daily_new_article_title),
                leadMessage = stringResource(
                    id = R.string.article_daily_new_article_lead_message,
                ),
            )
        }
    }
}
