/*
 * Builds the web address of a review list for one category, with an optional referrer, and carries
 * both values through Parcels. url is computed once in init from the two properties. writeToParcel
 * and CREATOR.createFromParcel share a field order in which an int flag comes before the optional
 * referrer. The nested Referrer and CategoryId compare by their single value.
 */
package com.mivalin.meldevel.domain.model.review

import kotlinx.parcelize.parcelableCreator

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** 口コミ一覧. */
class ReviewListCategoryUrl(val categoryId: CategoryId, val referrer: Referrer?) : Parcelable {

    class Referrer(val value: String) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Referrer) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "Referrer(value=$value)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Referrer> = object : Parcelable.Creator<Referrer> {
                override fun createFromParcel(parcel: Parcel): Referrer {
                    // The !! throws on a null string; writeToParcel above always writes the
                    // non-null value.
                    return Referrer(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Referrer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class CategoryId(val value: Int) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryId) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value
        }

        override fun toString(): String {
            return "CategoryId(value=$value)"
        }

        companion object {
            val EMPTY = CategoryId(-1)

            @JvmField
            val CREATOR: Parcelable.Creator<CategoryId> = object : Parcelable.Creator<CategoryId> {
                override fun createFromParcel(parcel: Parcel): CategoryId {
                    return CategoryId(parcel.readInt())
                }

                override fun newArray(size: Int): Array<CategoryId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    val url: String

    init {
        // For categoryId 5 and referrer "top", the path and query become
        // /review/list/category/5?referrer=top; a null referrer leaves the query out.
        val builder = Uri.parse("https://qa-app-webview.example").buildUpon().apply {
            path("/review/list/category")
            run {
                // The builder encodes the segment. A negative id, such as the -1 in
                // CategoryId.EMPTY, gives a segment that the digits-only PATH_PATTERN rejects.
                appendPath(categoryId.value.toString())
            }
            if (referrer != null) {
                appendQueryParameter("referrer", referrer.value)
            }
        }
        url = builder.toString()
    }

    /**
     * Writes the category id int, then either 1 followed by the referrer string or just 0;
     * createFromParcel below reads in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        categoryId.writeToParcel(dest, flags)
        if (referrer != null) {
            dest.writeInt(1)
            referrer.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Matches a whole path with exactly one all-digit segment after /review/list/category,
         * such as /review/list/category/5; the query is not part of the match.
         */
        val PATH_PATTERN = Regex("^/review/list/category/[0-9]+$")

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewListCategoryUrl> = object : Parcelable.Creator<ReviewListCategoryUrl> {
            // A flag of 0 yields a null referrer without reading a string. Constructing the result
            // reruns init, so url is rebuilt rather than read from the Parcel.
            override fun createFromParcel(parcel: Parcel): ReviewListCategoryUrl {
                val categoryId = parcelableCreator<CategoryId>().createFromParcel(parcel)
                val referrer = if (parcel.readInt() != 0) {
                    parcelableCreator<Referrer>().createFromParcel(parcel)
                } else {
                    null
                }
                return ReviewListCategoryUrl(categoryId, referrer)
            }

            override fun newArray(size: Int): Array<ReviewListCategoryUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
