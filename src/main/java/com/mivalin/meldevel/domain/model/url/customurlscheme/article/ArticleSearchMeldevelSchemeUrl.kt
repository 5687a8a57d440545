/*
 * Search deep link model that holds a query, a result count and a time. Count wraps an int and
 * provides the -1 sentinel the parser uses to reject negative counts.
 * ArticleSearchMeldevelSchemeUrlCreator rebuilds the whole object from a Parcel.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

data class ArticleSearchMeldevelSchemeUrl(
    override val value: String,
    val query: SearchQuery,
    val count: Count,
    val time: Timestamp,
) : MeldevelSchemeUrl<ArticleSearchMeldevelSchemeUrl>() {
    data class Count(
        val value: Int,
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }
        companion object {
            @Suppress("UNUSED")
            @JvmField
            val CREATOR = CountCreator()

            /**
             * A lazily created single instance whose value -1 is used only for comparison. A
             * parsed URL never keeps it, because the parser rejects it.
             */
            val invalidCount = lazy { Count(value = -1) }
        }
    }

    override fun describeContents() = 0
    /**
     * The layout is value, query, count, time. ArticleSearchMeldevelSchemeUrlCreator reads the
     * fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        query.writeToParcel(dest, flags)
        // Count is written inline as one int. Time is written as a nested Parcelable with a class
        // header, which matches readParcelable in the creator.
        count.writeToParcel(dest, flags)
        dest.writeParcelable(time, flags)
    }
    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = ArticleSearchMeldevelSchemeUrlCreator()
    }
}
