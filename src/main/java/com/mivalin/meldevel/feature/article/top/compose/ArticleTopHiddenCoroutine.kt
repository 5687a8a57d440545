/*
 * Marks the view model as not visible by setting visibleOnScreen to false.
 */
package com.mivalin.meldevel.feature.article.top.compose

import com.mivalin.meldevel.feature.article.top.ArticleTopViewModel
import kotlinx.coroutines.flow.update

internal suspend fun ArticleTopHiddenCoroutine(viewModel: ArticleTopViewModel) {
    viewModel.visibleOnScreen.update { false }
}
