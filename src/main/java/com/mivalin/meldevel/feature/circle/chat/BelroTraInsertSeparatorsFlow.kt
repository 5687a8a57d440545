/*
 * Adds date separator items to paged thread roots: one before the first item, and one between
 * neighbours whose converted creation times differ.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.circle.model.BelroTraThreadDateSeparator
import app.circle.model.BelroTraThreadRoot

// 先頭と日付が変わる位置に日付の区切りを挿入する
fun Flow<PagingData<BelroTraThreadRoot>>.insertDateSeparators() = map { pagingData ->
    pagingData.insertSeparators { before: BelroTraThreadRoot?, after: BelroTraThreadRoot? ->
        if (after != null && before == null) {
            // This is the list head: the first item gets a separator with its own creation time.
            return@insertSeparators BelroTraThreadDateSeparator(after.message.created.toLocalDateTime())
        }
        if (after != null && before != null) {
            val beforeDate = before.message.created.toLocalDateTime()
            val afterDate = after.message.created.toLocalDateTime()
            // For example, items created on different days give [sep(A), A, sep(B), B].
            if (beforeDate != afterDate) {
                return@insertSeparators BelroTraThreadDateSeparator(afterDate)
            }
        }
        // Past the last item, `after` is null, so nothing is added at the end.
        null
    }
}
