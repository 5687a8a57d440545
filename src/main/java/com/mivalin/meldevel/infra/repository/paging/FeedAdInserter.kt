/*
 * Interleaves ad items into a paged feed through a callback: one ad after the first item of a
 * refreshed list, then one after every seventh item. positionOffset and the ad queue persist
 * between calls, so an append continues the spacing and the ad order left by the previous page.
 * nextLoopAd hands out each source ad once, in order, then repeats loopAd.
 */
package com.mivalin.meldevel.infra.repository.paging

import com.mivalin.meldevel.domain.model.question.GoogleAdFeedItem
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User
import dorratia.AdUnit

class FeedAdInserter(
    private val sourceAdList: List<AdUnit>,
    private val loopAd: AdUnit,
    private val category: Question.Category? = null,
) {

    /**
     * Shifts the seven-item rhythm: with 2, ads follow indices 5, 12 and 19. After each list it
     * becomes (size + offset) % 7, e.g. (50 + 2) % 7 = 3, so the next append puts an ad after its
     * index 4, seven items after the previous ad at 47.
     */
    private var positionOffset = 2

    private val pendingLoopAds = ArrayList<AdUnit>()

    /**
     * The callback gets the source index with each item, and each ad is emitted right after the
     * item it follows. When i == 0 also matches the modulo, only one ad is added. The queue is
     * refilled, but positionOffset keeps its current value.
     */
    fun resetWithAds(visibles: List<Question>, user: User, n: (Int, Any) -> Unit) {
        pendingLoopAds.clear()
        pendingLoopAds.addAll(sourceAdList)
        visibles.forEachIndexed {i, question ->
            n(i, VeltaZoItem(question, null, null))

            // 先頭、またはpositionOffsetを考慮して7件ごとの位置の場合
            if (i == 0 || (i + this.positionOffset) % 7 == 0) {
                n(i, GoogleAdFeedItem(nextLoopAd(), user, category))
            }
        }
        positionOffset = (visibles.size + this.positionOffset) % 7
    }

    fun replaceWithAds(pagingData: List<Any>, user: User, n: (Int, Any) -> Unit) {
        pendingLoopAds.clear()
        pendingLoopAds.addAll(sourceAdList)
        pagingData.forEachIndexed {i, item ->
            n(i, item)

            // 先頭、またはpositionOffsetを考慮して7件ごとの位置の場合
            if (i == 0 || (i + this.positionOffset) % 7 == 0) {
                n(i, GoogleAdFeedItem(nextLoopAd(), user, category))
            }
        }
        positionOffset = (pagingData.size + this.positionOffset) % 7
    }

    fun appendWithAds(visibles: List<Question>, user: User, n: (Int, Any) -> Unit) {
        visibles.forEachIndexed { i, question ->
            n(i, VeltaZoItem(question, null, null))

            // 前回のロードで残ったpositionOffsetを加味して、7件ごとの位置に広告を挿入する
            if ((i + this.positionOffset) % 7 == 0) {
                n(i, GoogleAdFeedItem(nextLoopAd(), user, category))
            }
        }

        // 次回のロードのため、今回のアイテム数を加味したオフセットを保持する
        positionOffset = (visibles.size + this.positionOffset) % 7
    }

    fun appendListWithAds(visibles: ArrayList<Any>, user: User, g: (Int, Any) -> Unit) {
        visibles.forEachIndexed { i, item ->
            g(i, item)

            // 前回のロードで残ったpositionOffsetを加味して、7件ごとの位置に広告を挿入する
            if ((i + this.positionOffset) % 7 == 0) {
                g(i, GoogleAdFeedItem(nextLoopAd(), user, category))
            }
        }

        // 次回のロードのため、今回のアイテム数を加味したオフセットを保持する
        positionOffset = (visibles.size + this.positionOffset) % 7
    }

    /**
     * remove drops the element just read from index 0; once the queue is empty, every call returns
     * loopAd.
     */
    fun nextLoopAd(): AdUnit {
        val nextBulkAd = pendingLoopAds.getOrNull(0)
        return if (nextBulkAd != null) {
            pendingLoopAds.remove(nextBulkAd)
            nextBulkAd
        } else loopAd
    }
}
