/*
 * Holds an author's numeric id and name and writes them to a Parcel as an int followed by a
 * string. The inline creator reads them back in that order, and a lazily built default has id -1.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable

data class ArticleAuthor(val id: Int, val name: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleAuthor> = object : Parcelable.Creator<ArticleAuthor> {
            override fun createFromParcel(parcel: Parcel): ArticleAuthor {
                // A null name string in the parcel makes the cast throw instead of returning an
                // author.
                return ArticleAuthor(id = parcel.readInt(), name = parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<ArticleAuthor?> {
                return arrayOfNulls(size)
            }
        }

        val defaultAuthorLazy = lazy { ArticleAuthor(id = -1, name = "") }
    }
}
