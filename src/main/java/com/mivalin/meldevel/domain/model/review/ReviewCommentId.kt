/*
 * Parcelable review comment id whose lazily built default holds -1.
 */
package com.mivalin.meldevel.domain.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCommentId(val value: Int) : Parcelable {
    companion object {
        val lazyDefault: Lazy<ReviewCommentId> = lazy { ReviewCommentId(-1) }
    }
}
