/*
 * Predicates over a LazyListState's current layout. Each reports whether a video item, or the item
 * keyed as the auto-play target, is on screen, or whether the list sits at its top. Each class is
 * a function object, so a caller can keep one per list state and call it for a fresh answer. The
 * nullable variants return null when no matching item is visible.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.lazy.LazyListState
import video.VideoItem

internal class AutoPlayTargetVisibilityCheck(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.layoutInfo.visibleItemsInfo.any {
            // This matches only items whose contentType is exactly the VideoItem class object and
            // whose key equals this string, so videos with any other key are ignored.
            it.contentType == VideoItem::class && it.key == "AUTO_PLAY_TARGET_VIDEO"
        }
    }
}

internal class AutoPlayTargetVisibilityCheck_1(private val listState: LazyListState) : () -> Boolean? {
    override fun invoke(): Boolean? {
        // The first matching item in visible order is passed with the list state to r.w, and that
        // call's result is returned.
        return listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.contentType == VideoItem::class && it.key == "AUTO_PLAY_TARGET_VIDEO"
        }?.let { com.amazon.device.ads.r.w(listState, it) }
    }
}

internal class AutoPlayTargetVisibilityCheck_2(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        // Indexes are never negative, so this holds only when item 0 is the first visible item.
        // For example, after scrolling so that item 3 is topmost, it returns false.
        return listState.firstVisibleItemIndex <= 0
    }
}

internal class AutoPlayTargetVisibilityCheck_3(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.firstVisibleItemIndex <= 0
    }
}

internal class AutoPlayTargetVisibilityCheck_4(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.layoutInfo.visibleItemsInfo.any {
            // Unlike the keyed check, any visible VideoItem counts, whatever its key.
            it.contentType == VideoItem::class
        }
    }
}

internal class AutoPlayTargetVisibilityCheck_5(private val listState: LazyListState) : () -> Boolean? {
    override fun invoke(): Boolean? {
        return listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.contentType == VideoItem::class
        }?.let { com.amazon.device.ads.r.w(listState, it) }
    }
}
