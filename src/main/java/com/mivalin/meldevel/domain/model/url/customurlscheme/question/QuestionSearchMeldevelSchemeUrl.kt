package com.mivalin.meldevel.domain.model.url.customurlscheme.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.model.time.Timestamp
import com.mivalin.meldevel.domain.model.url.customurlscheme.BooleanValue
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

/**
 * QuestionのSearchのDeeplinkを扱うためのクラス
 * meldevel://question/search?q=xxx&count=xxx&time=xxx&sort_type=xxx&category_id=xxx&is_best=xxx
 */
data class QuestionSearchMeldevelSchemeUrl(
        override val value: String,
        val searchQuery: SearchQuery,
        val count: Count,
        val time: Timestamp,
        val sortType: SortType,
        val questionCategory: Question.Category,
        val isBest: BooleanValue,
) : MeldevelSchemeUrl<QuestionSearchMeldevelSchemeUrl>() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with SearchUrlCreator.createFromParcel, which reads the fields
     * back in the same sequence. searchQuery, count and isBest are written inline, while time and
     * questionCategory carry class headers through writeParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        searchQuery.writeToParcel(dest, flags)
        count.writeToParcel(dest, flags)
        dest.writeParcelable(time, flags)
        // The enum is stored by its constant name rather than by its URL number, so renaming a
        // constant breaks parcels that are read back with valueOf.
        dest.writeString(sortType.name)
        dest.writeParcelable(questionCategory, flags)
        isBest.writeToParcel(dest, flags)
    }

    data class Count(val value: Int) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Count> = CountCreator()

            /**
             * Fifteen is the count the parser rejects: a count equal to this, or any non-positive
             * count, makes the search URL fail to parse.
             */
            val defaultCount: Lazy<Count> = lazy { Count(15) }
        }
    }

    /**
     * Each constant carries the integer used in the sort_type query parameter, for example
     * sort_type=2 maps to Newest. fromValue returns null for any number that no constant has.
     */
    enum class SortType(private val value: Int) {
        Popularity(1),
        Newest(2),
        ;

        fun getValue() = value

        companion object {
            fun fromValue(value: Int): SortType? = entries.find { it.value == value }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionSearchMeldevelSchemeUrl> = SearchUrlCreator()
    }
}
