/*
 * Rebuilds an Article.Id from the single long that Id.writeToParcel writes.
 */
package com.mivalin.meldevel.domain.model.article

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.article.Article.Id

class IdCreator : Parcelable.Creator<Id> {
    override fun createFromParcel(parcel: Parcel): Id {
        return Id(parcel.readLong())
    }

    override fun newArray(size: Int): Array<Id?> {
        return arrayOfNulls(size)
    }
}
