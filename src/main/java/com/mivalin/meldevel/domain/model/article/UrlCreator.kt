/*
 * Rebuilds an image Url from the one string Url.writeToParcel writes; a null string makes the cast
 * throw.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Image.Url

class UrlCreator : Parcelable.Creator<Url> {
    override fun createFromParcel(parcel: Parcel): Url {
        return Url(parcel.readString() as String)
    }

    override fun newArray(size: Int): Array<Url?> {
        return arrayOfNulls(size)
    }
}
