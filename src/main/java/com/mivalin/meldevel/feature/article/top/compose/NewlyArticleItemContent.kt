/*
 * Draws one lazy-list entry inside a full-width Surface whose placement is animated. Every
 * constructor value is passed unchanged, in declaration order, to m4_2 inside that Surface.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.m4_2
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.article.top.ArticleTopNewlyArticleContent

class NewlyArticleItemContent(
    val contentPadding: PaddingValues,
    val state: ArticleTopNewlyArticleContent,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val index: Int,
    val clickHandler: ArticleClickHandler,
    val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // animateItem exists only on LazyItemScope, which is why invoke must receive that scope,
        // and it animates the entry as it appears, moves or is removed within the lazy list.
        Surface(
            modifier = with(scope) { Modifier.animateItem() }
                .fillMaxWidth(),
        ) {
            m4_2(contentPadding, state, isSelected, isEnabled, index, clickHandler, content)
        }
    }
}
