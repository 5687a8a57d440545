/*
 * Shows a retry-capable load-state indicator as the content of a lazy list item backed by
 * LazyPagingItems. The integer kind picks the modifier chain and how retry is wired. Because
 * invoke extends LazyItemScope, it can only be called inside an item block.
 */
package com.mivalin.meldevel.feature.article.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.ui.compose.RetriableIndicator

/**
 * [items] の読み込み状態を `RetriableIndicator` で表示する item の中身。
 * modifier と再試行の渡し方は [kind] で切り替える。
 */
internal class LoadStateItemContent(
    private val items: LazyPagingItems<*>,
    private val kind: Int,
) {
    /** item ブロック内で呼ぶ itemContent 本体。 */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Any kind other than 1, 2, 4 or 5, including 0 and 3, falls to the last branch, which
        // drops animateItem.
        when (kind) {
            // Kinds 1 and 2 put animateItem before fillMaxWidth and pass retry as a method
            // reference.
            1, 2 -> RetriableIndicator(
                Modifier.animateItem().fillMaxWidth(),
                items.loadState,
                onClickedRetry = items::retry,
            )

            // Kinds 4 and 5 reverse the modifier order and retry through a trailing lambda.
            4, 5 -> RetriableIndicator(
                Modifier.fillMaxWidth().animateItem(),
                items.loadState,
            ) { items.retry() }

            else -> RetriableIndicator(
                Modifier.fillMaxWidth(),
                items.loadState,
            ) { items.retry() }
        }
    }
}
