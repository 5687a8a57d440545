/*
 * Fills a lazy list from paging items. When BundleUtils.isEmpty reports them empty, it adds a
 * single empty layout item; otherwise it adds a header, one row per paging index and a load state
 * footer. Rows get keys and content types from the paging items, so they keep their place and
 * reuse composables as pages load.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.serialization.b_2
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.feed.LoadStateItemContent
import com.mivalin.meldevel.feature.article.feed.PagingItemKeyProvider
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopTransformFunction
import pagingutil.BundleUtils

class LazyListContent(
    val pagingItems: LazyPagingItems<*>,
    val belroTra: ChatMessageSender,
    val onShowErrorSnackbar: (Any?, Any?) -> Any?,
    val sharedScope: SharedTransitionScope,
    val unreadCounts: Map<*, *>,
    val selectedIds: Set<*>,
    val contentPadding: PaddingValues,
    val animatedScope: AnimatedContentScope,
    val currentUser: User?,
    val canPost: Boolean,
    val isLoading: Boolean,
    val onItemClick: (Any?) -> Any?,
    val menuState: DialogComposables,
    val onReply: (Any?) -> Any?,
    val pinState: DialogComposables,
    val expandedState: MutableState<*>
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val m = p1
        val p = pagingItems
        if (BundleUtils.isEmpty(p)) {
            // The fixed keys "EmptyLayout" and "PagingFooter" share one key space with the row
            // keys, so no row key may equal either string.
            m.item(key = "EmptyLayout") {
                b_2(belroTra, 7)(this)
            }
        } else {
            // The header has no key, so Compose places it by its position, which stays first.
            m.item {
                ComposeItemLambda(0, onShowErrorSnackbar)(this)
            }
            // Despite its name, key holds the number of rows and is passed as the count argument
            // of items.
            val key = p.itemCount
            // itemKey from paging-compose turns ArticleTopTransformFunction(19) into a per-index
            // key function and falls back to a placeholder key for rows that are not loaded yet.
            val v = p.itemKey(ArticleTopTransformFunction(19))
            val contentType = PagingItemKeyProvider(p, 1)
            // Each row builds a new BelroTraThreadItemRenderer from every captured value and calls
            // it with the row's index.
            m.items(key, v, contentType) { index ->
                BelroTraThreadItemRenderer(
                    p,
                    sharedScope,
                    unreadCounts,
                    selectedIds,
                    contentPadding,
                    animatedScope,
                    currentUser,
                    canPost,
                    isLoading,
                    onItemClick,
                    menuState,
                    onReply,
                    pinState,
                    expandedState
                )(this, index)
            }
            // The footer comes after every row, so load state is shown at the end of the list.
            m.item(key = "PagingFooter") {
                LoadStateItemContent(p, 1)(this)
            }
        }
    }
}
