/*
 * Scrolls listState once to the start position stored in initPositionCache, then resets the cache
 * to TOP, so later calls scroll to the top.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.feature.article.top.ArticleTopUiState

internal suspend fun LikeAnswerPage(
    listState: LazyListState,
    state: ArticleTopUiState,
    initPositionCache: MutableState<ArticleTopTab>,
) {
    when (initPositionCache.value) {
        ArticleTopTab.TOP -> {
            // 一番上までスクロールする
            listState.scrollToItem(0)
        }
        ArticleTopTab.VIDEOS -> {
            // VIDEOS goes to index 7 only when there is a daily message and pickup videos exist;
            // in every other case it goes to index 0.
            if (!state.dailyMessageEmpty && state.pickupContent.videos.isNotEmpty()) {
                // 動画の位置までスクロールする
                listState.scrollToItem(7)
            } else {
                // それ以外は一番上までスクロールする
                listState.scrollToItem(0)
            }
        }
    }
    // 初期位置は一度だけ適用する
    initPositionCache.value = ArticleTopTab.TOP
}
