/*
 * Draws a section header inside a lazy list, filling the width, with the title read from a string
 * resource and the row animated as items are added, removed or moved.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.feature.article.feed.renderArticleHeader

class FeatureArticleTitleItem(
    @StringRes private val titleResId: Int,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // animateItem is only available on LazyItemScope, which is why the header is built inside
        // this scope.
        with(itemScope) {
            renderArticleHeader(
                modifier = Modifier
                    .animateItem()
                    .fillMaxWidth(),
                title = stringResource(id = titleResId),
            )
        }
    }
}
