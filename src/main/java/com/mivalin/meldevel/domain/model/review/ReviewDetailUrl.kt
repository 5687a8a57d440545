/*
 * Builds the web address of a review detail page from a review id, an optional comment id and an
 * optional referrer, and carries these three values through Android Parcels. url is computed once
 * in init, so it never changes after construction. writeToParcel and CREATOR.createFromParcel
 * share one field order, with an int flag before each nullable part, and must change together.
 */
package com.mivalin.meldevel.domain.model.review

import kotlinx.parcelize.parcelableCreator

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/** 口コミ詳細. */
class ReviewDetailUrl(
    val reviewId: ReviewId,
    val commentId: CommentId?,
    val referrer: Referrer?,
) : Parcelable {
    /**
     * Inside this class, ReviewId means this nested type, not the top-level ReviewId data class of
     * the package. hashCode returns value itself, so ReviewId(42) hashes to 42.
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

    class CommentId(val value: Int) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentId) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value
        }

        override fun toString(): String {
            return "CommentId(value=$value)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommentId> = object : Parcelable.Creator<CommentId> {
                override fun createFromParcel(parcel: Parcel): CommentId {
                    return CommentId(parcel.readInt())
                }

                override fun newArray(size: Int): Array<CommentId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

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

    val url: String

    init {
        // path, appendPath and appendQueryParameter each encode their argument. For reviewId 42,
        // commentId 7 and referrer "top", the path and query become
        // /review/42?comment_id=7&referrer=top, and a null part just leaves its parameter out.
        val builder: Uri.Builder = Uri.parse("https://qa-app-webview.example").buildUpon().apply {
            path("/review")
            run {
                // A negative id is appended as it is, so EMPTY gives /review/-1, which
                // PATH_PATTERN rejects because it allows digits only.
                appendPath(reviewId.value.toString())
            }
            // comment_id is added before referrer, so that is their order in the query when both
            // are present.
            if (commentId != null) {
                appendQueryParameter("comment_id", commentId.value.toString())
            }
            if (referrer != null) {
                appendQueryParameter("referrer", referrer.value)
            }
        }
        url = builder.toString()
    }

    /**
     * Writes the review id int, then a 1 or 0 flag before each optional part, with the value only
     * after a 1. For reviewId 42, commentId 7 and no referrer, the ints are 42, 1, 7, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        reviewId.writeToParcel(dest, flags)
        if (commentId != null) {
            dest.writeInt(1)
            commentId.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (referrer != null) {
            dest.writeInt(1)
            referrer.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        val EMPTY = ReviewDetailUrl(ReviewId(-1), null, null)
        /**
         * Matches a whole path of /review plus one all-digit segment, such as /review/42, with no
         * trailing slash; the query is not checked.
         */
        val PATH_PATTERN = Regex("^/review/[0-9]+$")

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewDetailUrl> = object : Parcelable.Creator<ReviewDetailUrl> {
            // Reads in the order writeToParcel writes. parcelableCreator fetches each nested
            // type's CREATOR, and a 0 flag yields null without reading that part. Constructing the
            // result reruns init, so url is rebuilt, not parceled.
            override fun createFromParcel(parcel: Parcel): ReviewDetailUrl {
                val reviewId = parcelableCreator<ReviewId>().createFromParcel(parcel)
                val commentId = if (parcel.readInt() != 0) {
                    parcelableCreator<CommentId>().createFromParcel(parcel)
                } else {
                    null
                }
                val referrer = if (parcel.readInt() != 0) {
                    parcelableCreator<Referrer>().createFromParcel(parcel)
                } else {
                    null
                }
                return ReviewDetailUrl(reviewId, commentId, referrer)
            }

            override fun newArray(size: Int): Array<ReviewDetailUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
