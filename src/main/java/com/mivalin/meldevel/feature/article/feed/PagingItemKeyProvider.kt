/*
 * Maps a list index to a key or content type for a lazily paged list. The integer kind selects
 * which item type is expected and what value is taken from it. A null item usually yields the
 * index itself, except in the content-type branches.
 */
package com.mivalin.meldevel.feature.article.feed

import androidx.paging.compose.LazyPagingItems
import answer.Answer
import app.circle.model.ChatListItem
import app.circle.model.BelroTraThreadDateSeparator
import app.circle.model.BelroTraThreadRoot
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.feature.question.feed.compose.getFeedItemSpan
import app.concierge.state.ConciergeQuestion
import feed.FeedItem

/**
 * index に応じて Paging 項目のキー (または contentType) を返すラムダ。
 * 取り出し方は [kind] で切り替える。項目が無いときは多くの場合 index を返す。
 */
internal class PagingItemKeyProvider(
    private val items: LazyPagingItems<*>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Each branch casts with `as T?`, so a null item passes the cast, but a loaded item of
        // another type throws ClassCastException.
        return when (kind) {
            // 記事 ID
            0 -> {
                // The early return gives a missing article its index, e.g. 7. Otherwise the raw id
                // value is returned.
                val id = (items[index] as Article?)?.id ?: return index
                id.value
            }

            // チャット一覧の行の種別
            1 -> {
                // Class objects are returned here, so every date separator shares one value and
                // every root shares another.
                when (items[index] as ChatListItem?) {
                    is BelroTraThreadDateSeparator -> BelroTraThreadDateSeparator::class
                    is BelroTraThreadRoot -> BelroTraThreadRoot::class
                    else -> index
                }
            }

            // Falls back to the index when the item or its span result is null.
            2 -> {
                val item = items[index] as FeedItem?
                item?.getFeedItemSpan(index) ?: index
            }

            // contentType として項目のクラスを返す (項目が無ければ null)
            3 -> {
                (items[index] as FeedItem?)?.let { it::class.java }
            }

            // 先頭 4 件は index のまま
            4 -> {
                // Indices 0 to 3 are returned without reading the item. From index 4 on, this
                // matches kind 2.
                if (index < 4) {
                    index
                } else {
                    val item = items[index] as FeedItem?
                    item?.getFeedItemSpan(index) ?: index
                }
            }

            // Same computation as kind 2.
            5 -> {
                val item = items[index] as FeedItem?
                item?.getFeedItemSpan(index) ?: index
            }

            // Same as kind 3: the item's Java class, or null when the item is absent.
            6 -> {
                (items[index] as FeedItem?)?.let { it::class.java }
            }

            // コンシェルジュ質問 ID
            7 -> {
                // Falls back to the index when the item or its id is null.
                val item = items[index] as ConciergeQuestion?
                item?.id?.value ?: index
            }

            // 回答 ID
            else -> {
                // Every kind outside 0 to 7 lands here and expects Answer items.
                val id = (items[index] as Answer?)?.id ?: return index
                id.value
            }
        }
    }
}
