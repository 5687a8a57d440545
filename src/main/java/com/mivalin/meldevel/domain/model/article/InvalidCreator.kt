/*
 * Restores Article.Invalid, a single object, so reading only needs to consume the int that
 * Invalid.writeToParcel wrote.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Invalid

class InvalidCreator : Parcelable.Creator<Article.Invalid> {
    override fun createFromParcel(parcel: Parcel): Invalid {
        // Skipping this read would leave the int in the parcel for the next reader.
        parcel.readInt() // preRead
        return Invalid
    }

    override fun newArray(size: Int): Array<Invalid?> {
        return arrayOfNulls(size)
    }
}
