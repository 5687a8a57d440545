/*
 * Builds the web address of the violation report page for one review, passing the id as a query
 * parameter rather than a path segment, and carries the id through Parcels. url is computed once
 * in init, and the Parcel holds only the id int.
 */
package com.mivalin.meldevel.domain.model.review

import kotlinx.parcelize.parcelableCreator

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** 口コミ違反報告. */
class ReviewViolationAddUrl(val reviewId: ReviewId) : Parcelable {
    /**
     * This nested type is distinct from the top-level ReviewId and from ReviewDetailUrl.ReviewId;
     * it compares and hashes by value.
     */
    class ReviewId(val value: Int) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReviewId) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value
        }

        override fun toString(): String {
            return "ReviewId(value=$value)"
        }

        companion object {
            val EMPTY = ReviewId(-1)

            @JvmField
            val CREATOR: Parcelable.Creator<ReviewId> = object : Parcelable.Creator<ReviewId> {
                override fun createFromParcel(parcel: Parcel): ReviewId {
                    return ReviewId(parcel.readInt())
                }

                override fun newArray(size: Int): Array<ReviewId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    val url: String

    init {
        // For id 42, the path and query become /review/violation/add?review_id=42; the builder
        // encodes the parameter value.
        val builder = Uri.parse("https://qa-app-webview.example").buildUpon().apply {
            path("/review/violation/add")
            appendQueryParameter("review_id", reviewId.value.toString())
        }
        url = builder.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        reviewId.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0


    companion object {
        /**
         * Matches only this exact path, since the id travels in the query; a URL built for any
         * review id, negative included, passes it.
         */
        val PATH_PATTERN = Regex("^/review/violation/add$")

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewViolationAddUrl> = object : Parcelable.Creator<ReviewViolationAddUrl> {
            // Reads the single int written by writeToParcel; constructing the result reruns init
            // to rebuild url.
            override fun createFromParcel(parcel: Parcel): ReviewViolationAddUrl {
                val reviewId = parcelableCreator<ReviewId>().createFromParcel(parcel)
                return ReviewViolationAddUrl(reviewId)
            }

            override fun newArray(size: Int): Array<ReviewViolationAddUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
